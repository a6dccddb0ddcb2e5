// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
   private final Class<?>[] toIgnoreDamage;
   private int timestamp;

   public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); this.toIgnoreDamage = toIgnoreDamage; m_7021_(EnumSet.of(Goal.Flag.TARGET)); }
   @Override
   public boolean m_8036_() {
      LivingEntity attacker = this.f_26135_.m_21188_();
      if (attacker == null || this.f_26135_.m_21213_() == this.timestamp) return false;
      for (Class<?> c : this.toIgnoreDamage) if (c.isInstance(attacker)) return false;
      return m_26150_(attacker, TargetingConditions.m_148352_().m_148355_());
   }
   /**
    * Ignores its arguments and turns no alerting on; in Minecraft this makes nearby mobs of the
    * same type join in against the attacker.
    */
   public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) { return this; }
   @Override
   public void m_8056_() {
      this.f_26135_.m_6710_(this.f_26135_.m_21188_());
      this.f_26137_ = this.f_26135_.m_5448_();
      this.timestamp = this.f_26135_.m_21213_();
   }
}

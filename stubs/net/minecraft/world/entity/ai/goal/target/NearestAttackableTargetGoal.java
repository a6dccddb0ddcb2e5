// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then targets the nearest valid entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
   protected final Class<T> f_26048_;
   protected final int f_26049_;
   @Nullable protected LivingEntity f_26050_;
   protected TargetingConditions f_26051_;

   public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) { this(mob, targetType, 10, mustSee, false, selector); }
   /**
    * mustReach is ignored here; in Minecraft it also requires a reachable path to the target.
    */
   public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
      super(mob, mustSee);
      this.f_26048_ = targetType; this.f_26049_ = interval;
      m_7021_(EnumSet.of(Goal.Flag.TARGET));
      this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26893_(selector);
   }
   @Override
   public boolean m_8036_() {
      if (this.f_26049_ > 0 && this.f_26135_.m_217043_().m_188503_(this.f_26049_) != 0) return false;
      // The box grows by the follow range on every axis; Minecraft grows it only 4 blocks
      // vertically.
      this.f_26050_ = this.f_26135_.m_9236_().m_6443_(this.f_26048_, this.f_26135_.m_20191_().m_82400_(m_7623_()), e -> m_26150_(e, this.f_26051_))
            .stream().min(Comparator.comparingDouble(this.f_26135_::m_20280_)).orElse(null);
      return this.f_26050_ != null;
   }
   @Override public void m_8056_() { this.f_26135_.m_6710_(this.f_26050_); }
}

// Stand-in for Minecraft's OwnerHurtByTargetGoal: a tamed animal targets whoever last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtByTargetGoal extends TargetGoal {
   private final TamableAnimal tameAnimal;
   private LivingEntity ownerLastHurtBy;
   private int timestamp;

   public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) { super(tameAnimal, false); this.tameAnimal = tameAnimal; m_7021_(EnumSet.of(Goal.Flag.TARGET)); }
   @Override
   public boolean m_8036_() {
      if (!this.tameAnimal.m_21824_() || this.tameAnimal.m_21827_()) return false;
      LivingEntity owner = this.tameAnimal.m_269323_();
      if (owner == null) return false;
      this.ownerLastHurtBy = owner.m_21188_();
      return owner.m_21213_() != this.timestamp && m_26150_(this.ownerLastHurtBy, TargetingConditions.f_26872_) && this.tameAnimal.m_7757_(this.ownerLastHurtBy, owner);
   }
   @Override
   public void m_8056_() {
      this.f_26135_.m_6710_(this.ownerLastHurtBy);
      LivingEntity owner = this.tameAnimal.m_269323_();
      if (owner != null) this.timestamp = owner.m_21213_();
   }
}

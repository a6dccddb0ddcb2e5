// Stand-in for Minecraft's FollowOwnerGoal: a tamed animal walks to its owner and teleports when far behind.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
   private final TamableAnimal tamable;
   private LivingEntity owner;
   private final double speedModifier;
   private final float stopDistance, startDistance;
   private int timeToRecalcPath;

   public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
      this.tamable = tamable; this.speedModifier = speedModifier; this.startDistance = startDistance; this.stopDistance = stopDistance;
      m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
   }
   @Override
   public boolean m_8036_() {
      LivingEntity owner = this.tamable.m_269323_();
      if (owner == null || owner.m_5833_() || this.tamable.m_21827_() || this.tamable.m_20280_(owner) < this.startDistance * this.startDistance) return false;
      this.owner = owner;
      return true;
   }
   @Override
   public boolean m_8045_() { return !this.tamable.m_21573_().m_26571_() && !this.tamable.m_21827_() && this.tamable.m_20280_(this.owner) > this.stopDistance * this.stopDistance; }
   @Override public void m_8056_() { this.timeToRecalcPath = 0; }
   @Override public void m_8041_() { this.owner = null; this.tamable.m_21573_().m_26573_(); }
   @Override
   public void m_8037_() {
      this.tamable.m_21391_(this.owner, 10.0F, this.tamable.m_146909_());
      if (--this.timeToRecalcPath > 0) return;
      this.timeToRecalcPath = 10;
      if (this.tamable.m_20280_(this.owner) >= 144.0) {
         // Teleports to a fixed spot 1.5 blocks off the owner with no block checks, and canFly is
         // ignored; Minecraft tries random spots near the owner and lands only where the footing
         // is valid.
         this.tamable.m_7678_(this.owner.m_20185_() + 1.5, this.owner.m_20186_(), this.owner.m_20189_() + 1.5, this.tamable.m_146908_(), this.tamable.m_146909_());
         this.tamable.m_21573_().m_26573_();
      } else this.tamable.m_21573_().m_5624_(this.owner, this.speedModifier);
   }
}

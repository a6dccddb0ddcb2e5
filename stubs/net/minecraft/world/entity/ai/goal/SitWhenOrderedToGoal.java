// Stand-in for Minecraft's SitWhenOrderedToGoal: a tamed animal sits while ordered to.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
   private final TamableAnimal mob;

   public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE)); }
   @Override public boolean m_8045_() { return this.mob.m_21827_(); }
   /**
    * Lacks Minecraft's checks that the animal is out of water and that a nearby owner is not under
    * attack.
    */
   @Override public boolean m_8036_() { return this.mob.m_21824_() && this.mob.m_20096_() && this.mob.m_21827_(); }
   @Override public void m_8056_() { this.mob.m_21573_().m_26573_(); this.mob.m_21837_(true); }
   @Override public void m_8041_() { this.mob.m_21837_(false); }
}

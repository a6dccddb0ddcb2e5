// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: now and then wanders to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
   private final PathfinderMob mob;
   private final double speedModifier;

   public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; m_7021_(EnumSet.of(Goal.Flag.MOVE)); }
   @Override public boolean m_8036_() { return !this.mob.m_20160_() && this.mob.m_217043_().m_188503_(120) == 0; }
   @Override public boolean m_8045_() { return !this.mob.m_21573_().m_26571_() && !this.mob.m_20160_(); }
   protected double verticalRange() { return 0.0; }
   @Override
   public void m_8056_() {
      var r = this.mob.m_217043_();
      // Aims at a plain random offset of up to 10 blocks, without Minecraft's checks for water or
      // walkable ground.
      this.mob.m_21573_().m_26519_(this.mob.m_20185_() + r.m_188503_(21) - 10, this.mob.m_20186_() + (r.m_188500_() * 2 - 1) * verticalRange(), this.mob.m_20189_() + r.m_188503_(21) - 10, this.speedModifier);
   }
   @Override public void m_8041_() { this.mob.m_21573_().m_26573_(); }
}

// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: random wandering that also changes height.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
   public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); }
   @Override protected double verticalRange() { return 7.0; }
}

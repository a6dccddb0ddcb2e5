// Stand-in for Minecraft's MoveControl: no steering of its own (PathNavigation moves the mob).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
   public MoveControl(Mob mob) {}
}

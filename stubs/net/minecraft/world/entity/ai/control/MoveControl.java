// Stand-in for Minecraft's MoveControl: no steering of its own (PathNavigation moves the mob).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
   protected final Mob f_24974_;

   public MoveControl(Mob mob) { this.f_24974_ = mob; }
   public void m_8126_() {}
}

// Stand-in for Minecraft's player Abilities: invulnerability and creative building flags.
package net.minecraft.world.entity.player;

public class Abilities {
   public boolean f_35934_, f_35937_;
}

// Stand-in for Minecraft's Biome: a biome value that tags can contain.
package net.minecraft.world.level.biome;

public class Biome {
}

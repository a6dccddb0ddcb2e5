// Stand-in for Minecraft's ParticleOptions: what a particle spawn sends (particles draw nothing here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}

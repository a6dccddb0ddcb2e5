// Stand-in for Minecraft's DustParticleOptions: a coloured dust particle with a scale.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    private static final ParticleType<DustParticleOptions> TYPE = new ParticleType<>(false) {};
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) { this.color = color; this.scale = scale; }
    public Vector3f m_252837_() { return color; }
    public float m_175813_() { return scale; }
    public ParticleType<DustParticleOptions> m_6012_() { return TYPE; }
}

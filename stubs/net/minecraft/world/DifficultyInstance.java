// Stand-in for Minecraft's DifficultyInstance: the local difficulty (always normal here).
package net.minecraft.world;

public class DifficultyInstance {
    public float m_19056_() { return 2.0F; }
}

// Stand-in for Minecraft's Mth: small maths helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin here, while Minecraft's Mth uses a lookup table, so results differ slightly.
     */
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
}

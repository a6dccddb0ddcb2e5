// Stand-in for blaze3d's PoseStack: the render transform stack (rendering draws nothing here, so it only keeps the depth).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;

    public void m_85836_() { depth++; }
    public void m_85849_() { depth--; }
    public void m_85837_(double x, double y, double z) {}
    public void m_85841_(float x, float y, float z) {}
    public void m_252781_(org.joml.Quaternionf rotation) {}
    public boolean m_85850_() { return depth == 0; }
}

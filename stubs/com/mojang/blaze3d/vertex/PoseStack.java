// Stand-in for blaze3d's PoseStack: the render transform stack (rendering draws nothing here, so it keeps nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85837_(double x, double y, double z) {}
    public void m_85841_(float x, float y, float z) {}
}

// Stand-in for Minecraft's Frustum: the camera's view volume (everything counts as visible).
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
    public boolean m_113029_(AABB box) { return true; }
}

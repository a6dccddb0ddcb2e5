// Stand-in for Minecraft's Frustum: the camera's view volume (everything counts as visible).
package net.minecraft.client.renderer.culling;

public class Frustum {
}

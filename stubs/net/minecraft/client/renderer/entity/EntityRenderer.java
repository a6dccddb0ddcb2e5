// Stand-in for Minecraft's EntityRenderer: renders an entity (draws nothing here).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract ResourceLocation m_5478_(T entity);
    /**
     * Always visible here, whereas Minecraft culls entities whose bounding box lies outside the
     * frustum.
     */
    public boolean m_5523_(T entity, Frustum frustum, double x, double y, double z) { return true; }
    protected boolean m_6512_(T entity) { return entity.m_8077_(); }
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {}
}

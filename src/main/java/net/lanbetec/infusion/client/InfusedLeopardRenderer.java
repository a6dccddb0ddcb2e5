/*
 * Client-only renderer for InfusedLeopardEntity that draws it with the LeopardWalkModel and one
 * fixed mineminenomi texture. The model is built once, in the constructor. Each frame the
 * overrides pass a uniform 1.25 factor to the pose stack and return the same texture location for
 * every entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedLeopardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.LeopardWalkModel;

@OnlyIn(Dist.CLIENT)
public class InfusedLeopardRenderer extends MobRenderer<InfusedLeopardEntity, LeopardWalkModel<InfusedLeopardEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/leopard_walk.png");

    public InfusedLeopardRenderer(EntityRendererProvider.Context ctx) {
        // The model part comes from ctx.m_174023_ for LeopardWalkModel.LAYER_LOCATION; 0.9F is the
        // shadow radius given to MobRenderer.
        super(ctx, new LeopardWalkModel<>(ctx.m_174023_(LeopardWalkModel.LAYER_LOCATION)), 0.9F);
    }

    @Override
    protected void m_7546_(InfusedLeopardEntity entity, PoseStack poseStack, float pPartialTick) {
        // 1.25 is used on every axis.
        poseStack.m_85841_(1.25F, 1.25F, 1.25F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedLeopardEntity entity) {
        return TEXTURE;
    }
}

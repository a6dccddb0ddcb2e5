/*
 * Client-only renderer for InfusedPteranodonEntity that draws it with the PteranodonFlyModel and
 * one fixed mineminenomi texture. The model is built once, in the constructor. Each frame the
 * overrides pass a uniform 2.5 factor to the pose stack and return the same texture location, so
 * all instances look alike.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedPteranodonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.PteranodonFlyModel;

@OnlyIn(Dist.CLIENT)
public class InfusedPteranodonRenderer
        extends MobRenderer<InfusedPteranodonEntity, PteranodonFlyModel<InfusedPteranodonEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/pteranodon_fly.png");

    public InfusedPteranodonRenderer(EntityRendererProvider.Context ctx) {
        // The model part comes from ctx.m_174023_ for PteranodonFlyModel.LAYER_LOCATION; 2.0F is
        // the shadow radius given to MobRenderer.
        super(ctx, new PteranodonFlyModel<>(ctx.m_174023_(PteranodonFlyModel.LAYER_LOCATION)), 2.0F);
    }

    @Override
    protected void m_7546_(InfusedPteranodonEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 2.5 is passed for each axis.
        poseStack.m_85841_(2.5F, 2.5F, 2.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedPteranodonEntity entity) {
        return TEXTURE;
    }

}

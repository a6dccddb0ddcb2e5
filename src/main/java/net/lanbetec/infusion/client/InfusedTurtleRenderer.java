/*
 * Client-only renderer for InfusedTurtleEntity that draws it with the KameGuardModel and one fixed
 * mineminenomi texture. The model is built once, in the constructor. Each frame the overrides pass
 * a uniform 2.0 factor to the pose stack and return the shared texture location for any entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedTurtleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.KameGuardModel;

@OnlyIn(Dist.CLIENT)
public class InfusedTurtleRenderer extends MobRenderer<InfusedTurtleEntity, KameGuardModel<InfusedTurtleEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/kame_guard.png");

    public InfusedTurtleRenderer(EntityRendererProvider.Context ctx) {
        // The model part comes from ctx.m_174023_ for KameGuardModel.LAYER_LOCATION; 1.1F is the
        // shadow radius given to MobRenderer.
        super(ctx, new KameGuardModel<>(ctx.m_174023_(KameGuardModel.LAYER_LOCATION)), 1.1F);
    }

    @Override
    protected void m_7546_(InfusedTurtleEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 2.0 is used on each axis.
        poseStack.m_85841_(2.0F, 2.0F, 2.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedTurtleEntity entity) {
        return TEXTURE;
    }

}

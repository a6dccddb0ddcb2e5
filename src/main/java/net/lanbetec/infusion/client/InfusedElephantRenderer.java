/*
 * Client-only renderer for InfusedElephantEntity that draws it with the ZouGuardModel and one
 * fixed mineminenomi texture. The model is built once, in the constructor. Each frame the
 * overrides pass a uniform 1.8 factor to the pose stack and return the shared texture location for
 * any entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedElephantEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.ZouGuardModel;

@OnlyIn(Dist.CLIENT)
public class InfusedElephantRenderer extends MobRenderer<InfusedElephantEntity, ZouGuardModel<InfusedElephantEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/zou_guard.png");

    public InfusedElephantRenderer(EntityRendererProvider.Context ctx) {
        // The model part comes from ctx.m_174023_ for ZouGuardModel.LAYER_LOCATION; 1.5F is the
        // shadow radius given to MobRenderer.
        super(ctx, new ZouGuardModel<>(ctx.m_174023_(ZouGuardModel.LAYER_LOCATION)), 1.5F);
    }

    @Override
    protected void m_7546_(InfusedElephantEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 1.8 is passed for each axis.
        poseStack.m_85841_(1.8F, 1.8F, 1.8F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedElephantEntity entity) {
        return TEXTURE;
    }
}

/*
 * Client-only renderer that draws InfusedBisonEntity with the BisonWalkModel and one fixed
 * mineminenomi texture. It builds the model in its constructor, passes a uniform 1.5 factor to the
 * pose stack each frame, and returns the shared texture constant for every entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedBisonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.BisonWalkModel;

@OnlyIn(Dist.CLIENT)
public class InfusedBisonRenderer extends MobRenderer<InfusedBisonEntity, BisonWalkModel<InfusedBisonEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation
            .fromNamespaceAndPath("mineminenomi", "textures/models/morphs/bison_walk.png");

    public InfusedBisonRenderer(EntityRendererProvider.Context ctx) {
        // The model comes from ctx.m_174023_ for BisonWalkModel.LAYER_LOCATION; 0.9F is the shadow
        // radius given to MobRenderer.
        super(ctx, new BisonWalkModel<>(ctx.m_174023_(BisonWalkModel.LAYER_LOCATION)), 0.9F);
    }

    @Override
    protected void m_7546_(InfusedBisonEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 1.5 is passed for all three axes, so none is favoured over another.
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedBisonEntity entity) {
        return TEXTURE;
    }

}

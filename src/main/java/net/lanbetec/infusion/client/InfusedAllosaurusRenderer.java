/*
 * Client-only renderer that draws InfusedAllosaurusEntity with the AllosaurusWalkModel and one
 * fixed texture from the mineminenomi namespace. The model is built once, in the constructor. Each
 * frame the two overrides supply the pose-stack values and the texture location for whichever
 * entity is being drawn.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedAllosaurusEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.AllosaurusWalkModel;

@OnlyIn(Dist.CLIENT)
public class InfusedAllosaurusRenderer
        extends MobRenderer<InfusedAllosaurusEntity, AllosaurusWalkModel<InfusedAllosaurusEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/allosaurus_walk.png");

    public InfusedAllosaurusRenderer(EntityRendererProvider.Context ctx) {
        // The model is built from what ctx.m_174023_ returns for the model's own LAYER_LOCATION;
        // 1.5F is the shadow radius passed on to MobRenderer.
        super(ctx, new AllosaurusWalkModel<>(ctx.m_174023_(AllosaurusWalkModel.LAYER_LOCATION)), 1.5F);
    }

    @Override
    protected void m_7546_(InfusedAllosaurusEntity entity, PoseStack poseStack, float pPartialTick) {
        // All three arguments are equal (1.0 here), so the three axes are treated alike.
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedAllosaurusEntity entity) {
        // Every entity gets the same shared constant, so all instances look identical.
        return TEXTURE;
    }
}

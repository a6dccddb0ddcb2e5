/*
 * Client-only renderer for InfusedGiraffeEntity that uses the GiraffeWalkModel and one fixed
 * mineminenomi texture. The constructor builds the model and sets the shadow radius. Each frame a
 * uniform 2.0 factor is applied to the pose stack, and the shared texture is returned for every
 * entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedGiraffeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.GiraffeWalkModel;

@OnlyIn(Dist.CLIENT)
public class InfusedGiraffeRenderer extends MobRenderer<InfusedGiraffeEntity, GiraffeWalkModel<InfusedGiraffeEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/giraffe_walk.png");

    public InfusedGiraffeRenderer(EntityRendererProvider.Context ctx) {
        // Builds the model from what ctx.m_174023_ returns for GiraffeWalkModel.LAYER_LOCATION;
        // 1.2F is the shadow radius.
        super(ctx, new GiraffeWalkModel<>(ctx.m_174023_(GiraffeWalkModel.LAYER_LOCATION)), 1.2F);
    }

    @Override
    protected void m_7546_(InfusedGiraffeEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 2.0 is passed for all three axes.
        poseStack.m_85841_(2.0F, 2.0F, 2.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedGiraffeEntity entity) {
        return TEXTURE;
    }

}

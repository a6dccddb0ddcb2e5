/*
 * Client-only renderer for InfusedRhinoEntity that uses the SaiWalkModel and one fixed
 * mineminenomi texture. The constructor builds the model and sets the shadow radius. Each frame a
 * uniform 2.0 factor goes to the pose stack, and the shared texture is returned for every entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedRhinoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.SaiWalkModel;

@OnlyIn(Dist.CLIENT)
public class InfusedRhinoRenderer extends MobRenderer<InfusedRhinoEntity, SaiWalkModel<InfusedRhinoEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/sai_walk.png");

    public InfusedRhinoRenderer(EntityRendererProvider.Context ctx) {
        // Builds the model from ctx.m_174023_ for SaiWalkModel.LAYER_LOCATION; 1.5F is the shadow
        // radius.
        super(ctx, new SaiWalkModel<>(ctx.m_174023_(SaiWalkModel.LAYER_LOCATION)), 1.5F);
    }

    @Override
    protected void m_7546_(InfusedRhinoEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 2.0 is passed for all three axes.
        poseStack.m_85841_(2.0F, 2.0F, 2.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedRhinoEntity entity) {
        return TEXTURE;
    }

}

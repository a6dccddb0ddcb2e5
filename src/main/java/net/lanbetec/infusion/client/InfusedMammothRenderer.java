/*
 * Client-only renderer for InfusedMammothEntity that uses the MammothGuardModel and one fixed
 * mineminenomi texture. The constructor builds the model with a shadow radius of 3.0. Each frame
 * the same 3.0 is passed to the pose stack and the shared texture is returned, so every instance
 * looks identical.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedMammothEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.MammothGuardModel;

@OnlyIn(Dist.CLIENT)
public class InfusedMammothRenderer extends MobRenderer<InfusedMammothEntity, MammothGuardModel<InfusedMammothEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/mammoth_guard.png");

    public InfusedMammothRenderer(EntityRendererProvider.Context ctx) {
        // Builds the model from ctx.m_174023_ for MammothGuardModel.LAYER_LOCATION; 3.0F is the
        // shadow radius, matching the per-frame factor below.
        super(ctx, new MammothGuardModel<>(ctx.m_174023_(MammothGuardModel.LAYER_LOCATION)), 3.0F);
    }

    @Override
    protected void m_7546_(InfusedMammothEntity entity, PoseStack poseStack, float pPartialTick) {
        // The same 3.0 is passed for each of the three axes.
        poseStack.m_85841_(3.0F, 3.0F, 3.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedMammothEntity entity) {
        return TEXTURE;
    }
}

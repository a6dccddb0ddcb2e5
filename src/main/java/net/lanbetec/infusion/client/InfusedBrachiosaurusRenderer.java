/*
 * Client-only renderer for InfusedBrachiosaurusEntity that uses the BrachiosaurusGuardModel and
 * one fixed mineminenomi texture. The constructor builds the model and sets the largest shadow
 * radius among the MobRenderer-based renderers here. Each frame a uniform 3.5 factor goes to the
 * pose stack, and the shared texture is returned.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedBrachiosaurusEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.BrachiosaurusGuardModel;

@OnlyIn(Dist.CLIENT)
public class InfusedBrachiosaurusRenderer
        extends MobRenderer<InfusedBrachiosaurusEntity, BrachiosaurusGuardModel<InfusedBrachiosaurusEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/brachiosaurus_guard.png");

    public InfusedBrachiosaurusRenderer(EntityRendererProvider.Context ctx) {
        // 3.5F is the shadow radius, chosen equal to the per-frame factor below.
        super(ctx, new BrachiosaurusGuardModel<>(ctx.m_174023_(BrachiosaurusGuardModel.LAYER_LOCATION)), 3.5F);
    }

    @Override
    protected void m_7546_(InfusedBrachiosaurusEntity entity, PoseStack poseStack, float pPartialTick) {
        // The 3.5 is passed for all three axes, so proportions stay even.
        poseStack.m_85841_(3.5F, 3.5F, 3.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedBrachiosaurusEntity entity) {
        return TEXTURE;
    }

}

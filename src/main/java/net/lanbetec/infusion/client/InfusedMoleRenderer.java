/*
 * Client-only renderer for InfusedMoleEntity that draws it with the MoguHeavyModel and one fixed
 * mineminenomi texture. The model is built once, in the constructor. Each frame the overrides pass
 * 1.0 on every axis to the pose stack and return the shared texture location for any entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedMoleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.MoguHeavyModel;

@OnlyIn(Dist.CLIENT)
public class InfusedMoleRenderer extends MobRenderer<InfusedMoleEntity, MoguHeavyModel<InfusedMoleEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/mogu_heavy.png");

    public InfusedMoleRenderer(EntityRendererProvider.Context ctx) {
        // The model part comes from ctx.m_174023_ for MoguHeavyModel.LAYER_LOCATION; 0.5F is the
        // shadow radius, the smallest used here.
        super(ctx, new MoguHeavyModel<>(ctx.m_174023_(MoguHeavyModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    protected void m_7546_(InfusedMoleEntity entity, PoseStack poseStack, float pPartialTick) {
        // All three arguments are 1.0, kept equal across the axes.
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedMoleEntity entity) {
        return TEXTURE;
    }

}

/*
 * Client-only renderer for InfusedPhoenixEntity that uses the PhoenixFlyModel, one fixed
 * mineminenomi texture and an extra flames layer. The layer is added once, in the constructor.
 * Each frame two pose-stack calls run in a fixed order, and the shared texture is returned for
 * every entity.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedPhoenixEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.PhoenixFlyModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.abilities.PhoenixFlyFlamesLayer;

@OnlyIn(Dist.CLIENT)
public class InfusedPhoenixRenderer extends MobRenderer<InfusedPhoenixEntity, PhoenixFlyModel<InfusedPhoenixEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/models/morphs/phoenix_fly.png");

    public InfusedPhoenixRenderer(EntityRendererProvider.Context ctx) {
        // Builds the model from ctx.m_174023_ for PhoenixFlyModel.LAYER_LOCATION; 1.0F is the
        // shadow radius.
        super(ctx, new PhoenixFlyModel<>(ctx.m_174023_(PhoenixFlyModel.LAYER_LOCATION)), 1.0F);
        // The flames layer gets both the context and this renderer, and is made once per renderer
        // instance.
        this.m_115326_(new PhoenixFlyFlamesLayer(ctx, this));
    }

    @Override
    protected void m_7546_(InfusedPhoenixEntity entity, PoseStack poseStack, float pPartialTick) {
        poseStack.m_85841_(1.7F, 1.7F, 1.7F);
        // This call comes after the 1.7 call, so it acts on the pose already changed by it;
        // swapping the two calls would change where the model ends up.
        poseStack.m_85837_(0.0F, -0.25F, 0.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedPhoenixEntity entity) {
        return TEXTURE;
    }

}

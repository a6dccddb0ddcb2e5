/*
 * Registers client renderers for the two infused summon entity types. Each factory lambda bakes
 * the cart addon's morph model layer from the renderer context, then passes that model to
 * SummonRenderer. SummonRenderer also receives a fixed texture under the cartaddon namespace, a
 * uniform render scale and a shadow size.
 */
package net.lanbetec.infusion.compat.cart.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.compat.cart.CartEntities;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.brachiobombastudios.cartaddon.models.morphs.DanukiWalkPointModel;
import net.brachiobombastudios.cartaddon.models.morphs.OrochiSlitherModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Renderers for the infused summons, reusing the cart addon's morph models and textures.
 */
@OnlyIn(Dist.CLIENT)
public class CartClient {

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw EntityModel cast lets the addon model fill SummonRenderer's M slot. The two
        // trailing numbers are scale then shadow: the danuki draws at twice model size with a 0.8
        // shadow, the orochi at 1.8 with a 3.0 shadow.
        event.registerEntityRenderer(CartEntities.INFUSED_BAKE_DANUKI.get(),
                ctx -> new SummonRenderer<>(ctx,
                        (EntityModel) new DanukiWalkPointModel(ctx.m_174023_(DanukiWalkPointModel.LAYER_LOCATION)),
                        texture("danuki_walk_point"), 2.0f, 0.8f));
        event.registerEntityRenderer(CartEntities.INFUSED_OROCHI.get(),
                ctx -> new SummonRenderer<>(ctx,
                        (EntityModel) new OrochiSlitherModel(ctx.m_174023_(OrochiSlitherModel.LAYER_LOCATION)),
                        texture("orochi_slither_point"), 1.8f, 3.0f));
    }

    /**
     * For example, "danuki_walk_point" gives
     * cartaddon:textures/models/morphs/danuki_walk_point.png, so the name must match an existing
     * addon texture file.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath("cartaddon", "textures/models/morphs/" + name + ".png");
    }

    /** A scaled {@link MobRenderer} shared by the infused summons. */
    public static class SummonRenderer<T extends AbstractInfusedSummonEntity, M extends EntityModel<T>> extends MobRenderer<T, M> {

        private final ResourceLocation texture;
        private final float scale;

        public SummonRenderer(EntityRendererProvider.Context ctx, M model, ResourceLocation texture, float scale, float shadow) {
            super(ctx, model, shadow);
            this.texture = texture;
            this.scale = scale;
        }

        @Override
        protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
            // Scaling the pose stack by the same factor on all three axes enlarges the model
            // without changing its proportions.
            poseStack.m_85841_(this.scale, this.scale, this.scale);
        }

        @Override
        public ResourceLocation m_5478_(T entity) {
            return this.texture;
        }
    }
}

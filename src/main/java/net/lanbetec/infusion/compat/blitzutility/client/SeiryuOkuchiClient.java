/*
 * Defines and registers client renderers for two infused entity types. The seiryu renderer draws
 * the seiryu fly-point model and adds a second copy of that model as a flame layer, which draws
 * only while the entity reports its Kaen Daiko state. The okuchi renderer draws the okuchi
 * walk-point model and has no extra layer. Each renderer returns one fixed texture from the
 * blitzutility namespace for every entity, and the two register methods hand the constructors to
 * the registration event.
 */
package net.lanbetec.infusion.compat.blitzutility.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.blitzutility.client.models.morphs.OkuchiWalkPointModel;
import net.lanbetec.blitzutility.client.models.morphs.SeiryuFlyPointModel;
import net.lanbetec.blitzutility.client.renderers.KaenDaikoFlameLayer;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.entities.inuokuchi.InfusedOkuchiEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.uoseiryu.InfusedSeiryuEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Client-side renderers for the Infused Seiryu and Infused Okuchi entities,
 * using Blitz Utility's seiryu and okuchi morph models.
 */
@OnlyIn(Dist.CLIENT)
public class SeiryuOkuchiClient {

    public static void registerSeiryu(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is the factory, so the event supplies the context when it
        // builds the renderer rather than a renderer being built here.
        event.registerEntityRenderer(BlitzEntities.INFUSED_SEIRYU.get(), SeiryuRenderer::new);
    }

    public static void registerOkuchi(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(BlitzEntities.INFUSED_OKUCHI.get(), OkuchiRenderer::new);
    }

    public static class SeiryuRenderer extends MobRenderer<InfusedSeiryuEntity, SeiryuFlyPointModel<InfusedSeiryuEntity>> {

        private static final ResourceLocation SEIRYU_TEXTURE =
                ResourceLocation.fromNamespaceAndPath("blitzutility",
                        "textures/models/morphs/seiryu_fly_point.png");

        public SeiryuRenderer(EntityRendererProvider.Context ctx) {
            // The base model and the flame model are separate instances baked from different layer
            // locations, so the flame layer draws its own geometry; 1.3F is the shadow radius
            // passed to MobRenderer.
            super(ctx, new SeiryuFlyPointModel<>(ctx.m_174023_(SeiryuFlyPointModel.LAYER_LOCATION)), 1.3F);
            // The layer receives this renderer as its parent and the flame model, which
            // KaenDaikoLayer forwards to KaenDaikoFlameLayer.
            this.m_115326_(new KaenDaikoLayer(this,
                    new SeiryuFlyPointModel<>(ctx.m_174023_(SeiryuFlyPointModel.FLAME_LAYER_LOCATION))));
        }

        @Override
        protected void m_7546_(InfusedSeiryuEntity entity, PoseStack pose, float partialTick) {
            // The factor comes from the entity on every call, so a seiryu whose getModelScale
            // value changes is drawn at the new size on the next frame.
            float s = entity.getModelScale();
            // The same value is passed for all three axes, so proportions are kept; for example,
            // 2.0 doubles every dimension.
            pose.m_85841_(s, s, s);
        }

        @Override
        public boolean m_5523_(InfusedSeiryuEntity entity, Frustum frustum, double x, double y, double z) {
            // Returns true whatever the frustum and coordinates are, so this check never rejects
            // the seiryu.
            return true;
        }

        @Override
        public ResourceLocation m_5478_(InfusedSeiryuEntity entity) {
            return SEIRYU_TEXTURE;
        }
    }

    /** Kaen Daiko flames — only rendered while the entity is in its Kaen Daiko state. */
    public static class KaenDaikoLayer extends KaenDaikoFlameLayer<InfusedSeiryuEntity> {

        public KaenDaikoLayer(RenderLayerParent<InfusedSeiryuEntity, SeiryuFlyPointModel<InfusedSeiryuEntity>> parent,
                              SeiryuFlyPointModel<InfusedSeiryuEntity> flameModel) {
            super(parent, flameModel);
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, InfusedSeiryuEntity entity,
                           float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                           float netHeadYaw, float headPitch)
        {
            // When isKaenDaiko is false nothing is drawn for this layer on this frame; the
            // parent's own model still renders.
            if (entity.isKaenDaiko())
                super.render(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount,
                        partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }

    public static class OkuchiRenderer extends MobRenderer<InfusedOkuchiEntity, OkuchiWalkPointModel<InfusedOkuchiEntity>> {

        private static final ResourceLocation OKUCHI_TEXTURE =
                ResourceLocation.fromNamespaceAndPath("blitzutility",
                        "textures/models/morphs/okuchi_walk_point.png");

        public OkuchiRenderer(EntityRendererProvider.Context ctx) {
            // A larger shadow radius, 1.5F, than the seiryu's, and no added layers.
            super(ctx, new OkuchiWalkPointModel<>(ctx.m_174023_(OkuchiWalkPointModel.LAYER_LOCATION)), 1.5F);
        }

        @Override
        protected void m_7546_(InfusedOkuchiEntity entity, PoseStack pose, float partialTick) {
            // The factor is a constant 2.2 on all axes, unlike the seiryu renderer, which reads a
            // per-entity value.
            pose.m_85841_(2.2F, 2.2F, 2.2F);
        }

        @Override
        public ResourceLocation m_5478_(InfusedOkuchiEntity entity) {
            return OKUCHI_TEXTURE;
        }
    }
}

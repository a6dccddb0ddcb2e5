/*
 * Wires every infused summon type from MissingEntities to a client-side renderer that reuses a
 * Missing morph model and its texture instead of a dedicated summon model. registerRenderers must
 * run during the EntityRenderersEvent.RegisterRenderers event, and each registration supplies a
 * factory that builds a SummonRenderer from the provider context. For each summon the factory
 * fixes a render scale and a shadow size. It can also add a poser that copies entity state into
 * the model before each render, and a Prerender hook, usually a Missing pose class, that runs
 * after the scale is applied to the pose stack.
 */
package net.lanbetec.infusion.compat.missing.client;

import com.inovactio.inomissing.client.KyubiPose;
import com.inovactio.inomissing.client.OnyudoPose;
import com.inovactio.inomissing.client.OrochiPose;
import com.inovactio.inomissing.client.PachyPose;
import com.inovactio.inomissing.client.PegasusPose;
import com.inovactio.inomissing.client.RosaPose;
import com.inovactio.inomissing.client.SaberPose;
import com.inovactio.inomissing.client.SpinoPose;
import com.inovactio.inomissing.client.TriceraPose;
import com.inovactio.inomissing.models.morphs.BattoBattoVampireFlyModel;
import com.inovactio.inomissing.models.morphs.HebiHebiOrochiGuardModel;
import com.inovactio.inomissing.models.morphs.HitoHitoOnyudoGuardModel;
import com.inovactio.inomissing.models.morphs.InuInuKyubiWalkModel;
import com.inovactio.inomissing.models.morphs.InuInuTanukiWalkModel;
import com.inovactio.inomissing.models.morphs.InuInuWolfWalkModel;
import com.inovactio.inomissing.models.morphs.KabutomushiWalkModel;
import com.inovactio.inomissing.models.morphs.KumoKumoRosamygaleWalkModel;
import com.inovactio.inomissing.models.morphs.NekoNekoSaberTigerWalkModel;
import com.inovactio.inomissing.models.morphs.RyuRyuPachycephalosaurusWalkModel;
import com.inovactio.inomissing.models.morphs.RyuRyuSpinosaurusWalkModel;
import com.inovactio.inomissing.models.morphs.RyuRyuTriceratopsGuardModel;
import com.inovactio.inomissing.models.morphs.SuzumebachiWalkModel;
import com.inovactio.inomissing.models.morphs.TamaTamaRoosterModel;
import com.inovactio.inomissing.models.morphs.ToriToriAlbatrossFlyModel;
import com.inovactio.inomissing.models.morphs.ToriToriEagleFlyModel;
import com.inovactio.inomissing.models.morphs.ToriToriFalconFlyModel;
import com.inovactio.inomissing.models.morphs.UmaUmaPegasusFlyModel;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.BiConsumer;

import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Registers a {@link SummonRenderer} per infused Missing summon, reusing the
 * morph models and textures, optionally driven by a poser or a pose hook
 * and scaled per summon.
 */
@OnlyIn(Dist.CLIENT)
public class MissingClient {
    /**
     * Only the factories are handed over here. Each lambda runs later with a provider context p
     * and builds its model from the part p returns for that model's LAYER_LOCATION, so every
     * renderer gets its own model instance.
     */
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The arguments after the texture are scale, then shadow: the tanuki draws at 1.5 times
        // model size with a 0.6 shadow and has neither a poser nor a hook.
        event.registerEntityRenderer(MissingEntities.INFUSED_TANUKI.get(), p -> new SummonRenderer<>(p,
                new InuInuTanukiWalkModel(p.m_174023_(InuInuTanukiWalkModel.LAYER_LOCATION)),
                texture("inu_inu_tanuki_walk"), 1.5f, 0.6f, null));
        event.registerEntityRenderer(MissingEntities.INFUSED_WOLF.get(), p -> new SummonRenderer<>(p,
                new InuInuWolfWalkModel(p.m_174023_(InuInuWolfWalkModel.LAYER_LOCATION)),
                texture("inu_inu_wolf_walk"), 1.5f, 0.8f, null));
        // The poser sets the model's flying flag before every render to the negation of the
        // entity's m_20096_() result. The flag therefore follows the entity frame by frame rather
        // than being set once.
        event.registerEntityRenderer(MissingEntities.INFUSED_KABUTOMUSHI.get(), p -> new SummonRenderer<>(p,
                new KabutomushiWalkModel(p.m_174023_(KabutomushiWalkModel.LAYER_LOCATION)),
                texture("kabutomushi_walk"), 2.0f, 1.6f, (e, m) -> m.flying = !e.m_20096_()));
        event.registerEntityRenderer(MissingEntities.INFUSED_SUZUMEBACHI.get(), p -> new SummonRenderer<>(p,
                new SuzumebachiWalkModel(p.m_174023_(SuzumebachiWalkModel.LAYER_LOCATION)),
                texture("suzumebachi_walk"), 2.0f, 1.4f, (e, m) -> m.flying = !e.m_20096_()));
        event.registerEntityRenderer(MissingEntities.INFUSED_EAGLE.get(), p -> new SummonRenderer<>(p,
                new ToriToriEagleFlyModel(p.m_174023_(ToriToriEagleFlyModel.LAYER_LOCATION)),
                texture("tori_tori_eagle_fly"), 2.0f, 1.6f, null));
        event.registerEntityRenderer(MissingEntities.INFUSED_FALCON.get(), p -> new SummonRenderer<>(p,
                new ToriToriFalconFlyModel(p.m_174023_(ToriToriFalconFlyModel.LAYER_LOCATION)),
                texture("tori_tori_falcon_fly"), 1.6f, 1.2f, null));
        event.registerEntityRenderer(MissingEntities.INFUSED_ROOSTER.get(), p -> new SummonRenderer<>(p,
                new TamaTamaRoosterModel(p.m_174023_(TamaTamaRoosterModel.LAYER_LOCATION)),
                texture("tama_tama_rooster"), 1.05f, 0.5f, null));
        event.registerEntityRenderer(MissingEntities.INFUSED_ALBATROSS.get(), p -> new SummonRenderer<>(p,
                new ToriToriAlbatrossFlyModel(p.m_174023_(ToriToriAlbatrossFlyModel.LAYER_LOCATION)),
                texture("tori_tori_albatross_fly"), 2.0f, 1.4f, null));
        // KyubiPose.rendering takes only the entity, renderer and partial tick, so a lambda adapts
        // it to Prerender and drops the pose stack. The pose stack it would have received is
        // already scaled by 2.0.
        event.registerEntityRenderer(MissingEntities.INFUSED_KITSUNE.get(), p -> new SummonRenderer<>(p,
                new InuInuKyubiWalkModel(p.m_174023_(InuInuKyubiWalkModel.LAYER_LOCATION)),
                texture("inu_inu_kyubi_walk"), 2.0f, 1.2f, null)
                .withPrerender((e, r, ps, pt) -> KyubiPose.rendering(e, r, pt)));
        event.registerEntityRenderer(MissingEntities.INFUSED_PEGASUS.get(), p -> new SummonRenderer<>(p,
                new UmaUmaPegasusFlyModel(p.m_174023_(UmaUmaPegasusFlyModel.LAYER_LOCATION)),
                texture("uma_uma_pegasus_fly"), 2.0f, 1.2f, null)
                .withPrerender((e, r, ps, pt) -> PegasusPose.rendering(e, r, pt)));
        // RosaPose::rendering fits the full Prerender signature and is passed as a method
        // reference, as are the other pose classes below.
        event.registerEntityRenderer(MissingEntities.INFUSED_ROSAMYGALE.get(), p -> new SummonRenderer<>(p,
                new KumoKumoRosamygaleWalkModel(p.m_174023_(KumoKumoRosamygaleWalkModel.LAYER_LOCATION)),
                texture("kumo_kumo_rosamygale_walk"), 1.5f, 1.0f, null)
                .withPrerender(RosaPose::rendering));
        event.registerEntityRenderer(MissingEntities.INFUSED_SABER_TIGER.get(), p -> new SummonRenderer<>(p,
                new NekoNekoSaberTigerWalkModel(p.m_174023_(NekoNekoSaberTigerWalkModel.LAYER_LOCATION)),
                texture("neko_neko_saber_tiger_walk"), 1.5f, 1.0f, null)
                .withPrerender(SaberPose::rendering));
        event.registerEntityRenderer(MissingEntities.INFUSED_PACHYCEPHALOSAURUS.get(), p -> new SummonRenderer<>(p,
                new RyuRyuPachycephalosaurusWalkModel(p.m_174023_(RyuRyuPachycephalosaurusWalkModel.LAYER_LOCATION)),
                texture("ryu_ryu_pachycephalosaurus_walk"), 1.35f, 1.0f, null)
                .withPrerender(PachyPose::rendering));
        event.registerEntityRenderer(MissingEntities.INFUSED_SPINOSAURUS.get(), p -> new SummonRenderer<>(p,
                new RyuRyuSpinosaurusWalkModel(p.m_174023_(RyuRyuSpinosaurusWalkModel.LAYER_LOCATION)),
                texture("ryu_ryu_spinosaurus_walk"), 2.0f, 1.4f, null)
                .withPrerender(SpinoPose::rendering));
        event.registerEntityRenderer(MissingEntities.INFUSED_TRICERATOPS.get(), p -> new SummonRenderer<>(p,
                new RyuRyuTriceratopsGuardModel(p.m_174023_(RyuRyuTriceratopsGuardModel.LAYER_LOCATION)),
                texture("ryu_ryu_triceratops_guard"), 2.0f, 2.0f, null)
                .withPrerender(TriceraPose::rendering));
        event.registerEntityRenderer(MissingEntities.INFUSED_VAMPIRE_BAT.get(), p -> new SummonRenderer<>(p,
                new BattoBattoVampireFlyModel(p.m_174023_(BattoBattoVampireFlyModel.LAYER_LOCATION)),
                texture("batto_batto_vampire_fly"), 1.6f, 1.0f, null));
        event.registerEntityRenderer(MissingEntities.INFUSED_OROCHI.get(), p -> new SummonRenderer<>(p,
                new HebiHebiOrochiGuardModel(p.m_174023_(HebiHebiOrochiGuardModel.LAYER_LOCATION)),
                texture("hebi_hebi_orochi_guard"), 1.5f, 2.0f, null)
                .withPrerender(OrochiPose::rendering));
        // This is the largest scale in the list: each axis is multiplied by 3.5556, so a part one
        // block tall draws about 3.56 blocks tall, with a 2.5 shadow.
        event.registerEntityRenderer(MissingEntities.INFUSED_ONYUDO.get(), p -> new SummonRenderer<>(p,
                new HitoHitoOnyudoGuardModel(p.m_174023_(HitoHitoOnyudoGuardModel.LAYER_LOCATION)),
                texture("hito_hito_onyudo_guard"), 3.5556f, 2.5f, null)
                .withPrerender(OnyudoPose::rendering));
        // No morph of their own: the dachshund takes the wolf's dog model, the Seiryu the orochi's
        // serpent model, each with its own texture.
        event.registerEntityRenderer(MissingEntities.INFUSED_DACHSHUND.get(), p -> new SummonRenderer<>(p,
                new InuInuWolfWalkModel(p.m_174023_(InuInuWolfWalkModel.LAYER_LOCATION)),
                texture("inu_inu_dachshund_walk"), 1.0f, 0.5f, null));
        // Unlike the orochi registration whose model it shares, this one sets neither a poser nor
        // a prerender hook.
        event.registerEntityRenderer(MissingEntities.INFUSED_SEIRYU.get(), p -> new SummonRenderer<>(p,
                new HebiHebiOrochiGuardModel(p.m_174023_(HebiHebiOrochiGuardModel.LAYER_LOCATION)),
                texture("uo_uo_seiryu_fly"), 2.0f, 2.0f, null));
    }

    /**
     * Maps a morph texture name into the inomissing namespace; for example,
     * texture("tama_tama_rooster") yields inomissing:textures/models/morphs/tama_tama_rooster.png.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath("inomissing", "textures/models/morphs/" + name + ".png");
    }

    /** Renderer with the poser re-driven each frame, a fixed scale and an optional pre-render hook. */
    public static class SummonRenderer<T extends AbstractInfusedSummonEntity, M extends EntityModel<T>> extends MobRenderer<T, M> {
        private final ResourceLocation texture;
        private final float scale;
        /**
         * May be null. When set, it runs before the superclass render each frame and receives the
         * model typed as M.
         */
        private final BiConsumer<T, M> poser;
        /**
         * Not final because withPrerender assigns it after construction; null means no hook runs.
         */
        private Prerender prerender;

        /**
         * shadow goes straight to MobRenderer as its shadow radius, while scale is kept here and
         * applied to the pose stack in m_7546_.
         */
        public SummonRenderer(EntityRendererProvider.Context ctx, M model, ResourceLocation texture, float scale, float shadow, BiConsumer<T, M> poser) {
            super(ctx, model, shadow);
            this.texture = texture;
            this.scale = scale;
            this.poser = poser;
        }

        /**
         * Returns this so the call can be chained inside a factory lambda. Calling it again
         * replaces the earlier hook rather than adding a second one.
         */
        public SummonRenderer<T, M> withPrerender(Prerender prerender) {
            this.prerender = prerender;
            return this;
        }

        @Override
        public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
            // Runs before delegating to super, so the model already carries this entity's values
            // when super renders it; m_7200_() supplies the M instance the poser expects.
            if (this.poser != null) this.poser.accept(entity, this.m_7200_());
            super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
        }

        @Override
        protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
            // The scale is applied evenly on all three axes before the hook runs, so any
            // transforms the hook adds to poseStack are made in the already scaled space.
            poseStack.m_85841_(this.scale, this.scale, this.scale);
            if (this.prerender != null) this.prerender.render(entity, this, poseStack, partialTick);
        }

        /**
         * Ignores the entity, so every summon drawn by this renderer uses the same texture fixed
         * at construction.
         */
        @Override
        public ResourceLocation m_5478_(T entity) {
            return this.texture;
        }
    }

    /**
     * The hook is called with renderer set to the SummonRenderer itself and partialTick set to the
     * value m_7546_ received for the frame.
     */
    @FunctionalInterface
    public interface Prerender {
        void render(LivingEntity entity, LivingEntityRenderer<?, ?> renderer, PoseStack poseStack, float partialTick);
    }
}

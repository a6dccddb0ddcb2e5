/*
 * Wires client-side renderers for the infused Blitz Utility entities. registerRenderers binds each
 * entity type to a MobRenderer subclass that pairs a Blitz Utility model layer with a fixed
 * texture, shadow radius and, in most cases, a uniform scale. It hands Kirin, Seiryu and Okuchi
 * registration to other classes only when their support flags are set. It also builds the scramble
 * blades projectile renderer from a model factory. Textures are shared constants, so every entity
 * of a type draws the same skin.
 */
package net.lanbetec.infusion.compat.blitzutility.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.blitzutility.client.models.morphs.CerberusWalkPointModel;
import net.lanbetec.blitzutility.client.models.morphs.NidhoggFlyPointModel;
import net.lanbetec.blitzutility.client.models.morphs.NueFlyPointModel;
import net.lanbetec.blitzutility.client.models.morphs.RatatoskrBrainPointModel;
import net.lanbetec.blitzutility.client.models.morphs.RatatoskrHammerModel;
import net.lanbetec.blitzutility.client.models.projectiles.CerberusHeadsModel;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzUtilityCompat;
import net.lanbetec.infusion.compat.blitzutility.entities.inucerberus.InfusedCerberusEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.inucerberus.ScrambleBladesProjectile;
import net.lanbetec.infusion.compat.blitzutility.entities.risuratatoskr.InfusedHammerRatatoskrEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.risuratatoskr.InfusedRatatoskrEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.ryunidhoggr.InfusedNidhoggrEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.torinue.InfusedNueEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;

import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileRenderer;

/**
 * Marked client-only so the dedicated server does not load these renderer classes.
 */
@OnlyIn(Dist.CLIENT)
public class BlitzClient {

    // Textures
    private static final ResourceLocation CERBERUS_TEXTURE  = ResourceLocation.fromNamespaceAndPath("blitzutility", "textures/models/morphs/cerberus_walk_point.png");
    private static final ResourceLocation RATATOSKR_TEXTURE = ResourceLocation.fromNamespaceAndPath("blitzutility", "textures/models/morphs/ratatoskr_brain.png");
    private static final ResourceLocation HEADS_TEXTURE     = ResourceLocation.fromNamespaceAndPath("blitzutility", "textures/models/projectiles/cerberus_heads.png");
    private static final ResourceLocation NIDHOGGR_TEXTURE  = ResourceLocation.fromNamespaceAndPath("blitzutility", "textures/models/morphs/nidhogg_fly_point.png");
    private static final ResourceLocation NUE_TEXTURE       = ResourceLocation.fromNamespaceAndPath("blitzutility", "textures/models/morphs/nue_fly_point.png");

    /**
     * The entity types are read through get() on their registry entries, so those entries must
     * already be registered when this event handler runs.
     */
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {

        // Inu & Risu
        event.registerEntityRenderer(BlitzEntities.INFUSED_CERBERUS.get(), CerberusRenderer::new);
        event.registerEntityRenderer(BlitzEntities.INFUSED_RATATOSKR.get(), RatatoskrRenderer::new);
        event.registerEntityRenderer(BlitzEntities.INFUSED_HAMMER_RATATOSKR.get(), HammerRatatoskrRenderer::new);

        // Ryu
        event.registerEntityRenderer(BlitzEntities.INFUSED_NIDHOGGR.get(), NidhoggrRenderer::new);

        // Tori
        event.registerEntityRenderer(BlitzEntities.INFUSED_NUE.get(), NueRenderer::new);

        // Ryu (Kirin)
        if (BlitzUtilityCompat.KIRIN_SUPPORTED) {
            // Kirin renderers live in a separate class that is reached only when this flag is set.
            KirinClient.registerRenderers(event);
        }

        // Seiryu and Okuchi are checked independently, so either can be registered without the
        // other.
        if (BlitzUtilityCompat.SEIRYU_SUPPORTED) SeiryuOkuchiClient.registerSeiryu(event);
        if (BlitzUtilityCompat.OKUCHI_SUPPORTED) SeiryuOkuchiClient.registerOkuchi(event);

        // Projectiles
        event.registerEntityRenderer(BlitzEntities.SCRAMBLE_BLADES.get(),
                new NuProjectileRenderer.Factory()
                        .setModel(BlitzClient::createBladedHeads)
                        .setTexture(HEADS_TEXTURE));
    }

    /**
     * Builds the projectile's model from the shared CerberusHeadsModel layer, then edits the blade
     * part under each of the three heads.
     */
    private static CerberusHeadsModel<ScrambleBladesProjectile> createBladedHeads(EntityRendererProvider.Context ctx) {
        ModelPart root = ctx.m_174023_(CerberusHeadsModel.LAYER_LOCATION);

        CerberusHeadsModel<ScrambleBladesProjectile> model = new CerberusHeadsModel<>(root);

        // Each head has its own blade child: head/blade, head2/blade2 and head3/blade3. The edits
        // happen after the model is constructed, but on the same root object that was passed to
        // it.
        root.m_171324_("head").m_171324_("blade").f_104207_ = true;
        root.m_171324_("head2").m_171324_("blade2").f_104207_ = true;
        root.m_171324_("head3").m_171324_("blade3").f_104207_ = true;

        return model;
    }


    // ----------Inu & Risu----------

    public static class CerberusRenderer extends MobRenderer<InfusedCerberusEntity, CerberusWalkPointModel<InfusedCerberusEntity>> {
        public CerberusRenderer(EntityRendererProvider.Context ctx) {
            // The last argument, 2.5F, is the shadow radius MobRenderer draws under the entity;
            // this renderer applies no extra scale.
            super(ctx, new CerberusWalkPointModel<>(ctx.m_174023_(CerberusWalkPointModel.LAYER_LOCATION)), 2.5F);
        }

        /**
         * Returns the same texture constant whatever the entity's state.
         */
        public ResourceLocation m_5478_(InfusedCerberusEntity entity) { return CERBERUS_TEXTURE; }
    }

    public static class RatatoskrRenderer extends MobRenderer<InfusedRatatoskrEntity, RatatoskrBrainPointModel<InfusedRatatoskrEntity>> {
        public RatatoskrRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new RatatoskrBrainPointModel<>(ctx.m_174023_(RatatoskrBrainPointModel.LAYER_LOCATION)), 1.25F);
        }

        @Override
        protected void m_7546_(InfusedRatatoskrEntity entity, PoseStack poseStack, float partialTick) {
            // A uniform factor of 3.0 on x, y and z, so a model part one block tall is drawn three
            // blocks tall.
            poseStack.m_85841_(3.0F, 3.0F, 3.0F);
        }

        public ResourceLocation m_5478_(InfusedRatatoskrEntity entity) { return RATATOSKR_TEXTURE; }
    }

    public static class HammerRatatoskrRenderer extends MobRenderer<InfusedHammerRatatoskrEntity, RatatoskrHammerModel<InfusedHammerRatatoskrEntity>> {
        public HammerRatatoskrRenderer(EntityRendererProvider.Context ctx) {
            // Shares the 1.25F shadow radius and 3x scale of RatatoskrRenderer, but uses the
            // hammer model and takes its texture from that model class's own TEXTURE field.
            super(ctx, new RatatoskrHammerModel<>(ctx.m_174023_(RatatoskrHammerModel.LAYER_LOCATION)), 1.25F);
        }

        @Override
        protected void m_7546_(InfusedHammerRatatoskrEntity entity, PoseStack poseStack, float partialTick) {
            poseStack.m_85841_(3.0F, 3.0F, 3.0F);
        }

        public ResourceLocation m_5478_(InfusedHammerRatatoskrEntity entity) { return RatatoskrHammerModel.TEXTURE; }
    }


    // ----------Ryu----------

    public static class NidhoggrRenderer extends MobRenderer<InfusedNidhoggrEntity, NidhoggFlyPointModel<InfusedNidhoggrEntity>> {
        public NidhoggrRenderer(EntityRendererProvider.Context ctx) {
            // The 4.0F shadow radius matches the 4.0 scale below, the largest values among the
            // renderers in this class.
            super(ctx, new NidhoggFlyPointModel<>(ctx.m_174023_(NidhoggFlyPointModel.LAYER_LOCATION)), 4.0F);
        }

        @Override
        protected void m_7546_(InfusedNidhoggrEntity entity, PoseStack poseStack, float partialTick) {
            poseStack.m_85841_(4.0F, 4.0F, 4.0F);
        }

        public ResourceLocation m_5478_(InfusedNidhoggrEntity entity) { return NIDHOGGR_TEXTURE; }
    }


    // ----------Tori---------

    public static class NueRenderer extends MobRenderer<InfusedNueEntity, NueFlyPointModel<InfusedNueEntity>> {
        public NueRenderer(EntityRendererProvider.Context ctx) {
            // Here the shadow radius (2.0F) and the scale (2.5) differ, unlike the Nidhoggr
            // renderer where both are 4.0.
            super(ctx, new NueFlyPointModel<>(ctx.m_174023_(NueFlyPointModel.LAYER_LOCATION)), 2.0F);
        }

        @Override
        protected void m_7546_(InfusedNueEntity entity, PoseStack poseStack, float partialTick) {
            poseStack.m_85841_(2.5F, 2.5F, 2.5F);
        }

        public ResourceLocation m_5478_(InfusedNueEntity entity) { return NUE_TEXTURE; }
    }
}

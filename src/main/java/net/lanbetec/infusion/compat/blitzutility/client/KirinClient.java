/*
 * Registers client renderers for the infused Kirin and the creatures tied to it. The Kirin itself
 * gets a dedicated MobRenderer subclass. The nightmare rift and the MMA mobs are built through
 * KirinMobRenderer.factory from a model layer, a model constructor, a texture and a float. Every
 * texture path is composed by texture() under the blitzutility namespace. BlitzClient calls
 * registerRenderers only when Kirin support is enabled.
 */
package net.lanbetec.infusion.compat.blitzutility.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.blitzutility.client.models.mobs.AllosaurMMAModel;
import net.lanbetec.blitzutility.client.models.mobs.AxolotlMMAModel;
import net.lanbetec.blitzutility.client.models.mobs.BisonMMAModel;
import net.lanbetec.blitzutility.client.models.mobs.BrachiosaurMMAModel;
import net.lanbetec.blitzutility.client.models.mobs.NightmareRiftModel;
import net.lanbetec.blitzutility.client.models.mobs.VenomDemonMMAModel;
import net.lanbetec.blitzutility.client.models.mobs.ZouMMAModel;
import net.lanbetec.blitzutility.client.models.morphs.KirinFlyPointModel;
import net.lanbetec.blitzutility.client.renderers.mobs.KirinMobRenderer;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.entities.ryukirin.InfusedKirinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Client-only, like BlitzClient, so a dedicated server does not load these renderer classes.
 */
@OnlyIn(Dist.CLIENT)
public class KirinClient {

    // Textures
    private static final ResourceLocation KIRIN_TEXTURE = texture("morphs/kirin_fly");

    /**
     * The nightmare rift passes 1.0F where the MMA models below pass 4.0F. Every other argument
     * comes from the matching model class and the texture helper.
     */
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Kirin Fly Point
        event.registerEntityRenderer(BlitzEntities.INFUSED_KIRIN.get(), KirinRenderer::new);

        // Nightmare rift
        event.registerEntityRenderer(BlitzEntities.INFUSED_NIGHTMARE_RIFT.get(),
                KirinMobRenderer.factory(NightmareRiftModel.LAYER_LOCATION, NightmareRiftModel::new,
                        texture("nightmare_rift"), 1.0F));

        // MMA models, scale 4.0
        event.registerEntityRenderer(BlitzEntities.ALLOSAUR_MMA.get(),
                KirinMobRenderer.factory(AllosaurMMAModel.LAYER_LOCATION, AllosaurMMAModel::new,
                        texture("mma/allosaur_mma"), 4.0F));
        event.registerEntityRenderer(BlitzEntities.AXOLOTL_MMA.get(),
                KirinMobRenderer.factory(AxolotlMMAModel.LAYER_LOCATION, AxolotlMMAModel::new,
                        texture("mma/axolotl_mma"), 4.0F));
        event.registerEntityRenderer(BlitzEntities.BISON_MMA.get(),
                KirinMobRenderer.factory(BisonMMAModel.LAYER_LOCATION, BisonMMAModel::new,
                        texture("mma/bison_mma"), 4.0F));
        event.registerEntityRenderer(BlitzEntities.BRACHIOSAUR_MMA.get(),
                KirinMobRenderer.factory(BrachiosaurMMAModel.LAYER_LOCATION, BrachiosaurMMAModel::new,
                        texture("mma/brachiosaur_mma"), 4.0F));
        event.registerEntityRenderer(BlitzEntities.VENOM_DEMON_MMA.get(),
                KirinMobRenderer.factory(VenomDemonMMAModel.LAYER_LOCATION, VenomDemonMMAModel::new,
                        texture("mma/venom_demon_mma"), 4.0F));
        event.registerEntityRenderer(BlitzEntities.ZOU_MMA.get(),
                KirinMobRenderer.factory(ZouMMAModel.LAYER_LOCATION, ZouMMAModel::new,
                        texture("mma/zou_mma"), 4.0F));
    }

    /**
     * Places the argument between the textures/models/ prefix and the .png suffix. For example,
     * "mma/zou_mma" becomes blitzutility:textures/models/mma/zou_mma.png. The KIRIN_TEXTURE field
     * initializer also uses it.
     */
    private static ResourceLocation texture(String path) {
        return ResourceLocation.fromNamespaceAndPath("blitzutility", "textures/models/" + path + ".png");
    }

    public static class KirinRenderer extends MobRenderer<InfusedKirinEntity, KirinFlyPointModel<InfusedKirinEntity>> {
        public KirinRenderer(EntityRendererProvider.Context ctx) {
            // 1.6F is the shadow radius; the 2.0 scale is applied separately in the method below.
            super(ctx, new KirinFlyPointModel<>(ctx.m_174023_(KirinFlyPointModel.LAYER_LOCATION)), 1.6F);
        }

        @Override
        protected void m_7546_(InfusedKirinEntity entity, PoseStack poseStack, float partialTick) {
            // A uniform 2.0 on every axis doubles the model's drawn size each frame.
            poseStack.m_85841_(2.0F, 2.0F, 2.0F);
        }

        /**
         * Returns the morphs/kirin_fly texture for every Kirin, regardless of entity state.
         */
        public ResourceLocation m_5478_(InfusedKirinEntity entity) { return KIRIN_TEXTURE; }
    }
}

/*
 * Names the blitzutility fruits that this compatibility layer refers to as ResourceLocation
 * constants, and builds ability-icon texture locations in the same namespace.
 */
package net.lanbetec.infusion.compat.blitzutility;

import net.minecraft.resources.ResourceLocation;

public class BlitzFruits {

    /**
     * Every constant and icon() use this namespace, so the locations point into the blitzutility
     * mod rather than into infusion.
     */
    public static final String MODID = "blitzutility";

    public static final ResourceLocation CERBERUS =
            ResourceLocation.fromNamespaceAndPath(MODID, "inu_inu_no_mi_model_cerberus");

    public static final ResourceLocation RATATOSKR =
            ResourceLocation.fromNamespaceAndPath(MODID, "risu_risu_no_mi_model_ratatoskr");

    public static final ResourceLocation NIDHOGGR =
            ResourceLocation.fromNamespaceAndPath(MODID, "ryu_ryu_no_mi_model_nidhoggr");

    public static final ResourceLocation NUE =
            ResourceLocation.fromNamespaceAndPath(MODID, "tori_tori_no_mi_model_nue");

    public static final ResourceLocation KIRIN =
            ResourceLocation.fromNamespaceAndPath(MODID, "ryu_ryu_no_mi_model_kirin");

    public static final ResourceLocation SEIRYU =
            ResourceLocation.fromNamespaceAndPath(MODID, "uo_uo_no_mi_model_seiryu");

    public static final ResourceLocation OKUCHI =
            ResourceLocation.fromNamespaceAndPath(MODID, "inu_inu_no_mi_model_okuchi_no_makami");

    public static final ResourceLocation NOMI =
            ResourceLocation.fromNamespaceAndPath(MODID, "nomi_nomi_no_mi");

    /**
     * Prefixes textures/abilities/ and appends .png, so icon("freeze_over") gives
     * blitzutility:textures/abilities/freeze_over.png. The name is inserted exactly as given, with
     * no change or check here.
     */
    public static ResourceLocation icon(String name) {
        return ResourceLocation.fromNamespaceAndPath(MODID, "textures/abilities/" + name + ".png");
    }
}

/*
 * Builds ResourceLocations in the inomissing namespace: one constant per fruit path, plus two
 * public helpers that turn an id into either a bare location or the path of its ability texture.
 */
package net.lanbetec.infusion.compat.missing;

import net.minecraft.resources.ResourceLocation;

public class MissingFruits {
    /**
     * Every location built here uses this namespace, so the paths point at resources of that mod,
     * not of the infusion namespace used for the entities.
     */
    public static final String MODID = "inomissing";

    private static ResourceLocation fruit(String name) {
        return ResourceLocation.fromNamespaceAndPath(MODID, name);
    }

    public static final ResourceLocation TANUKI = fruit("inu_inu_no_mi_model_tanuki");
    public static final ResourceLocation WOLF = fruit("inu_inu_no_mi_model_wolf");
    public static final ResourceLocation KABUTO = fruit("mushi_mushi_no_mi_model_kabutomushi");
    public static final ResourceLocation SUZUME = fruit("mushi_mushi_no_mi_model_suzumebachi");
    public static final ResourceLocation EAGLE = fruit("tori_tori_no_mi_model_eagle");
    public static final ResourceLocation FALCON = fruit("tori_tori_no_mi_model_falcon");
    public static final ResourceLocation TAMA = fruit("tama_tama_no_mi");
    public static final ResourceLocation ALBATROSS = fruit("tori_tori_no_mi_model_albatross");
    public static final ResourceLocation KUMO = fruit("kumo_kumo_no_mi_model_rosamygale_grauvogeli");
    public static final ResourceLocation SABER = fruit("neko_neko_no_mi_model_saber_tiger");
    public static final ResourceLocation PACHY = fruit("ryu_ryu_no_mi_model_pachycephalosaurus");
    public static final ResourceLocation SPINO = fruit("ryu_ryu_no_mi_model_spinosaurus");
    public static final ResourceLocation TRICERA = fruit("ryu_ryu_no_mi_model_triceratops");
    public static final ResourceLocation VAMPIRE = fruit("batto_batto_no_mi_model_vampire");
    public static final ResourceLocation OROCHI = fruit("hebi_hebi_no_mi_model_yamata_no_orochi");
    public static final ResourceLocation ONYUDO = fruit("hito_hito_no_mi_model_onyudo");
    public static final ResourceLocation KITSUNE = fruit("inu_inu_no_mi_model_kyubi_no_kitsune");
    public static final ResourceLocation PEGASUS = fruit("uma_uma_no_mi_model_pegasus");
    public static final ResourceLocation DACHSHUND = fruit("inu_inu_no_mi_model_dachshund");
    public static final ResourceLocation SEIRYU = fruit("uo_uo_no_mi_model_seiryu");

    /**
     * Gives the same result as fruit for the same string, but is public so callers can pass their
     * own ids; the whole id becomes the path, with no prefix or suffix.
     */
    public static ResourceLocation morph(String id) {
        return ResourceLocation.fromNamespaceAndPath(MODID, id);
    }

    /**
     * For example, icon("foo") gives inomissing:textures/abilities/foo.png; fromNamespaceAndPath
     * throws if the resulting path holds characters that resource paths do not allow.
     */
    public static ResourceLocation icon(String id) {
        return ResourceLocation.fromNamespaceAndPath(MODID, "textures/abilities/" + id + ".png");
    }
}

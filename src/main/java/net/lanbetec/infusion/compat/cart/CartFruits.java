/*
 * Builds the cartaddon-namespaced resource keys for the two supported fruits and for morph and
 * ability-icon lookups.
 */
package net.lanbetec.infusion.compat.cart;

import net.minecraft.resources.ResourceLocation;

/**
 * Resource-location helpers for CartAddon's fruits, morphs and ability icons.
 */
public class CartFruits {

    public static final String MODID = "cartaddon";

    // Fruits.
    public static final ResourceLocation BAKE_DANUKI = ResourceLocation.fromNamespaceAndPath(MODID, "inu_inu_no_mi_model_bake_danuki");
    public static final ResourceLocation OROCHI = ResourceLocation.fromNamespaceAndPath(MODID, "hebi_hebi_no_mi_model_yamata_no_orochi");

    /**
     * morph("orochi_heavy") gives cartaddon:orochi_heavy; no path prefix is added.
     */
    public static ResourceLocation morph(String name) {
        return ResourceLocation.fromNamespaceAndPath(MODID, name);
    }

    /**
     * icon("x") gives cartaddon:textures/abilities/x.png, the full texture path rather than a bare
     * name.
     */
    public static ResourceLocation icon(String name) {
        return ResourceLocation.fromNamespaceAndPath(MODID, "textures/abilities/" + name + ".png");
    }
}

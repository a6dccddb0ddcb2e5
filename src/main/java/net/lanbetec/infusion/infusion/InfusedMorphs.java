package net.lanbetec.infusion.infusion;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

/**
 * Links morphs to the infused fruit that grants them. A linked morph is active for the fruit's
 * summon or for an entity holding a weapon infused with that fruit.
 */
public class InfusedMorphs {
    private static final Map<ResourceLocation, ResourceLocation> LINKS = new HashMap<>();

    public static void link(ResourceLocation morph, ResourceLocation fruit) {
        LINKS.put(morph, fruit);
    }

    /** Whether a linked morph is active for this entity. Always false on the client side. */
    public static boolean isLinkedActive(MorphInfo morph, @Nullable LivingEntity entity) {
        // Only the server side checks the link; an empty table answers false without looking
        // anything up.
        if (LINKS.isEmpty() || entity == null || entity.m_9236_().f_46443_) return false;
        ResourceLocation key = morph.getKey();
        // A morph with no key counts as unlinked.
        ResourceLocation fruit = key == null ? null : LINKS.get(key);
        if (fruit == null) return false;
        return InfusionRules.isSummonOf(entity, fruit) || InfusionRules.isHoldingInfused(entity, fruit);
    }
}

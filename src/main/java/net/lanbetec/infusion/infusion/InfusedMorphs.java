package net.lanbetec.infusion.infusion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
    private static final Set<ResourceLocation> SUMMON_ONLY = new HashSet<>();

    public static void link(ResourceLocation morph, ResourceLocation fruit) {
        LINKS.put(morph, fruit);
    }

    /** Like {@link #link}, but the morph is active for the fruit's summon only. */
    public static void linkSummon(ResourceLocation morph, ResourceLocation fruit) {
        link(morph, fruit);
        SUMMON_ONLY.add(morph);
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
        return InfusionRules.isSummonOf(entity, fruit)
                || (!SUMMON_ONLY.contains(key) && InfusionRules.isHoldingInfused(entity, fruit));
    }
}

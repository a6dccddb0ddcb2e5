/*
 * Adapts RagnaIzuchiAbility so that an infused NIDHOGGR weapon or the NIDHOGGR summon can use it.
 * The constructor swaps the inherited use and continue checks for requiresInfusedWeaponOrSummon,
 * and canTriggerHit applies the same test when a hit is about to trigger. All three gates share
 * one helper call, so they always agree.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.blitzutility.abilities.ryunidhoggr.RagnaIzuchiAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

/**
 * Ragna Izuchi but triggered from an infused Nidhoggr weapon or the Nidhoggr summon.
 * The next hit lands the El Thor.
 */
public class RagnaIzuchiWeaponAbility extends RagnaIzuchiAbility {

    /**
     * Sets the source type to FIST alongside the lightning element and special haki nature, unlike
     * the Go Arrow registration.
     */
    public static final RegistryObject<AbilityCore<RagnaIzuchiWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("ragna_izuchi_weapon", "Ragna Izuchi",
            (id, name) -> new AbilityCore.Builder<RagnaIzuchiWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, RagnaIzuchiWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("Your next hit with the infused weapon calls an El Thor down onto the target.", null)))
                    .setIcon(BlitzFruits.icon("ragna_izuchi"))
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setSourceType(SourceType.FIST)
                    .setSourceElement(SourceElement.LIGHTNING)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NIDHOGGR))
                    .build("infusion"));

    public RagnaIzuchiWeaponAbility(AbilityCore<RagnaIzuchiWeaponAbility> core) {
        super(core);
        // As in the Go Arrow variant, clearing follows super and comes before the replacement
        // checks are added, so only those remain.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
    }

    /**
     * Returns the helper's Result directly, so a hit is refused in the same way as a use once the
     * weapon-or-summon requirement fails.
     */
    public Result canTriggerHit(LivingEntity entity) {
        return InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR);
    }
}

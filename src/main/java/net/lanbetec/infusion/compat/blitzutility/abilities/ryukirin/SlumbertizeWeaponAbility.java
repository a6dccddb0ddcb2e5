/*
 * Adapts the base slumbertize ability so it can be used from a Kirin-infused weapon or by the
 * Kirin summon, and registers description text for both its beam mode and its next-hit mode. The
 * constructor replaces the inherited use and continue checks with the single InfusedAbilityHelper
 * weapon-or-summon requirement for KIRIN. All other behavior comes from SlumbertizeAbility.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin;

import net.lanbetec.blitzutility.abilities.ryukirin.SlumbertizeAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SlumbertizeWeaponAbility extends SlumbertizeAbility {

    /**
     * Two description lines are registered, one per mode. The SPECIAL haki nature, FIST source
     * type and KIRIN-based unlock match the dream-manifestation weapon ability.
     */
    public static final RegistryObject<AbilityCore<SlumbertizeWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("slumbertize_weapon", "Slumbertize",
                    (registryName, registrate) -> new AbilityCore.Builder<>(registryName, registrate, AbilityCategory.EQUIPMENT,
                                    SlumbertizeWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", registryName,
                                    ImmutablePair.of("Shoots a small beam from the infused weapon that puts the target "
                                            + "to sleep for a short duration.", null),
                                    ImmutablePair.of("In its alternate mode your next hit with the infused weapon puts "
                                            + "the target to sleep instead.", null)))
                            .setIcon(BlitzFruits.icon("slumbertize"))
                            .setSourceHakiNature(SourceHakiNature.SPECIAL)
                            .setSourceType(SourceType.FIST)
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.KIRIN))
                            .build("infusion"));

    public SlumbertizeWeaponAbility(AbilityCore<SlumbertizeWeaponAbility> core) {
        super(core);

        // Clearing must come before the two add calls, or the replacement checks would be removed
        // along with the base ones.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.KIRIN));
        // Adding the requirement as a continue check too means it is tested while the ability
        // keeps running, not only when it starts.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.KIRIN));
    }

}

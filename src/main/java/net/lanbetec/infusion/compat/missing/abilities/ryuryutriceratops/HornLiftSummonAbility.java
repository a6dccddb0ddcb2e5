/*
 * Adapts the other mod's Horn Lift in the same way as the other triceratops summon abilities. It
 * registers as "horn_lift_summon" and aliases HornLiftAbility's core in a static block. Unlocking
 * and both use checks are tied to being a TRICERA summon rather than to an infused weapon. The
 * lifting attack itself is inherited from HornLiftAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.HornLiftAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class HornLiftSummonAbility extends HornLiftAbility {
    /**
     * The physical source type and Hardening nature tag the lift's damage; unlocking asks
     * isSummonOf for TRICERA instead of canUnlockFruitAbilities.
     */
    public static final RegistryObject<AbilityCore<HornLiftSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("horn_lift_summon", "Horn Lift", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, HornLiftSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("The summoned triceratops puts its horns under the enemies in front of it and throws them into the air. Only the triceratops itself can use this.", null)))
                    .setIcon(MissingFruits.icon("horn_lift"))
                    .setSourceType(SourceType.PHYSICAL)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck((entity) -> InfusionRules.isSummonOf(entity, MissingFruits.TRICERA))
                    .build("infusion"));

    static {
        // Must run after INSTANCE is assigned, which the textual order of static initializers
        // guarantees only while this block stays below the field.
        InfusedAbilityAliases.alias(HornLiftAbility.INSTANCE, INSTANCE);
    }

    public HornLiftSummonAbility(AbilityCore<HornLiftSummonAbility> core) {
        super(core);
        // The summon condition is registered as both a can-use and a continue-use check, so it is
        // tested at activation and again during use.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TRICERA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TRICERA));
    }
}

/*
 * Gives the SABER fruit's summon its own registered copy of Evasive Leap, with the leap itself
 * taken from EvasiveLeapAbility. Both unlocking and use test for a SABER summon. This replaces the
 * weapon-or-summon test that the weapon variants use. Class loading registers the core and then
 * aliases the base ability to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.EvasiveLeapAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Evasive Leap for the fruit's summon, usable only by that summon.
 * Registered as an alias of the fruit's own Evasive Leap ability. */
public class EvasiveLeapSummonAbility extends EvasiveLeapAbility {

    /**
     * Unlike the fruit-rule SABER abilities, the unlock check here is InfusionRules.isSummonOf. No
     * source type or haki nature is set on the builder.
     */
    public static final RegistryObject<AbilityCore<EvasiveLeapSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "evasive_leap_summon",
            "Evasive Leap",
            (id, name) -> new AbilityCore.Builder<EvasiveLeapSummonAbility>(id, name, AbilityCategory.EQUIPMENT, EvasiveLeapSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("The summoned saber tiger leaps backwards and cannot be hit during the jump. Only the saber tiger itself can use this.", null)))
                    .setIcon(MissingFruits.icon("evasive_leap"))
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SABER))
                    .build("infusion")
    );

    static {
        // Declared after INSTANCE so the field is already assigned when Java runs this static
        // block during class initialization.
        InfusedAbilityAliases.alias(EvasiveLeapAbility.INSTANCE, INSTANCE);
    }

    public EvasiveLeapSummonAbility(AbilityCore<EvasiveLeapSummonAbility> core) {
        super(core);
        // The start and continue-use checks both call requiresSummon for SABER, matching the
        // unlock rule, so the summon test covers the whole use.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SABER));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SABER));
    }
}

/*
 * Registers the SABER summon's own copy of Roar, reusing RoarAbility for the roar and adding
 * summon-only unlocking and use. Loading the class registers the core and then aliases the base
 * ability to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.RoarAbility;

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

/** Roar for the fruit's summon, usable only by that summon.
 * Registered as an alias of the fruit's own Roar ability. */
public class RoarSummonAbility extends RoarAbility {

    /**
     * As with Evasive Leap, no source type or haki nature is set. Unlocking checks
     * InfusionRules.isSummonOf for SABER instead of the fruit rule.
     */
    public static final RegistryObject<AbilityCore<RoarSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "roar_summon",
            "Roar",
            (id, name) -> new AbilityCore.Builder<RoarSummonAbility>(id, name, AbilityCategory.EQUIPMENT, RoarSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("The summoned saber tiger roars, pushing back and weakening all nearby enemies. Only the saber tiger itself can use this.", null)))
                    .setIcon(MissingFruits.icon("roar"))
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SABER))
                    .build("infusion")
    );

    static {
        // Must follow the INSTANCE field, because static initializers run in order and an earlier
        // call would alias null.
        InfusedAbilityAliases.alias(RoarAbility.INSTANCE, INSTANCE);
    }

    public RoarSummonAbility(AbilityCore<RoarSummonAbility> core) {
        super(core);
        // The start and continue-use checks share requiresSummon for SABER, which keeps use in
        // line with the unlock rule.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SABER));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SABER));
    }
}

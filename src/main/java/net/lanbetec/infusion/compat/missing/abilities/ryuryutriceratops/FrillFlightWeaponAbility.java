/*
 * Turns the other mod's Frill Flight into an equipment ability of this mod for the TRICERA
 * infusion. It registers through InfusionModRegistry as "frill_flight_weapon", and a static block
 * maps FrillFlightAbility's core onto the new one. The constructor makes each use depend on an
 * infused weapon or a TRICERA summon. The flight behaviour itself is inherited unchanged.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.FrillFlightAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class FrillFlightWeaponAbility extends FrillFlightAbility {
    /**
     * No haki nature or source type is set here, unlike Heliceratops and Shred; unlocking depends
     * on canUnlockFruitAbilities for TRICERA.
     */
    public static final RegistryObject<AbilityCore<FrillFlightWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("frill_flight_weapon", "Frill Flight", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, FrillFlightWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("A triceratops frill spins like a propeller around your neck, letting you fly for a while.", null)))
                    .setIcon(MissingFruits.icon("frill_flight"))
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TRICERA))
                    .build("infusion"));

    static {
        // Runs after INSTANCE is assigned because static initialization follows textual order;
        // placed above the field it would see null.
        InfusedAbilityAliases.alias(FrillFlightAbility.INSTANCE, INSTANCE);
    }

    public FrillFlightWeaponAbility(AbilityCore<FrillFlightWeaponAbility> core) {
        super(core);
        // Applied both as a can-use and a continue-use check, so the gate is tested at activation
        // and again during the flight.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TRICERA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TRICERA));
    }
}

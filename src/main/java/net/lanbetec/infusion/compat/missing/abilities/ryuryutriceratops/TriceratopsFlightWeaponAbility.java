/*
 * Exposes the inherited triceratops flight as a passive equipment ability tied to the Tricera
 * fruit. The registered core names this class as its factory, and the static block aliases the
 * base flight core to it. The constructor adds the requirement that the user holds an infused
 * weapon or is the summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.TriceratopsFlightAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class TriceratopsFlightWeaponAbility extends TriceratopsFlightAbility {

	/**
	 * The icon reuses the frill_flight asset, in line with the description saying that flight
	 * depends on Frill Flight spinning.
	 */
	public static final RegistryObject<AbilityCore<TriceratopsFlightWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("triceratops_flight_weapon", "Triceratops Flight",
			(name, id) -> new AbilityCore.Builder<>(name, id, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, TriceratopsFlightWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", name, ImmutablePair.of("Lets you fly while Frill Flight is spinning.", (Object[]) null)))
					.setIcon(MissingFruits.icon("frill_flight"))
					.setUnlockCheck(p -> InfusionRules.canUnlockFruitAbilities(p, MissingFruits.TRICERA))
					.build("infusion")
	);

	static {
		InfusedAbilityAliases.alias(TriceratopsFlightAbility.INSTANCE, INSTANCE);
	}

	public TriceratopsFlightWeaponAbility(AbilityCore<TriceratopsFlightWeaponAbility> core) {
		super(core);
		// Only the start condition is registered here; there is no continue-use check like the
		// ones in the Magnumceratops and Tamaceratops variants.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TRICERA));
	}

}

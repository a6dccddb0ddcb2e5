/*
 * Registers a passive Thick Hide variant for the summoned triceratops instead of a player holding
 * a weapon. Both gates point at the summon: the unlock check uses InfusionRules.isSummonOf, and
 * the use check uses requiresSummon. The static block aliases the base Thick Hide core to this
 * one.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.ThickHideAbility;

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

public class ThickHideSummonAbility extends ThickHideAbility {

	/**
	 * Built with AbilityType.PASSIVE, unlike the dive and charge variants, and it sets no haki
	 * nature or source type.
	 */
	public static final RegistryObject<AbilityCore<ThickHideSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("thick_hide_summon", "Thick Hide",
			(name, id) -> new AbilityCore.Builder<>(name, id, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, ThickHideSummonAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", name, ImmutablePair.of("A single hit cannot deal more than 20% of the summoned triceratops max health. Only the triceratops itself can use this.", (Object[]) null)))
					.setIcon(MissingFruits.icon("thick_hide"))
					.setUnlockCheck(p -> InfusionRules.isSummonOf(p, MissingFruits.TRICERA))
					.build("infusion")
	);

	static {
		InfusedAbilityAliases.alias(ThickHideAbility.INSTANCE, INSTANCE);
	}

	public ThickHideSummonAbility(AbilityCore<ThickHideSummonAbility> core) {
		super(core);
		// Only a start condition is added; unlike the dive and charge abilities, no continue-use
		// check is registered.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TRICERA));
	}

}

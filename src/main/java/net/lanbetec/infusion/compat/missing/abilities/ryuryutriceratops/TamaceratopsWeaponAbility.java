/*
 * Wraps the inherited Tamaceratops charge as an equipment ability that needs the Tricera fruit
 * unlock. Registration builds the core with the description, icon, hardening haki nature and
 * physical source type. The static block aliases the base ability's core to this one. The
 * constructor adds the weapon-or-summon requirement on top of the parent's own checks.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.TamaceratopsAbility;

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

public class TamaceratopsWeaponAbility extends TamaceratopsAbility {

	/**
	 * Unlocking is gated by InfusionRules.canUnlockFruitAbilities for TRICERA, while using is
	 * gated separately in the constructor.
	 */
	public static final RegistryObject<AbilityCore<TamaceratopsWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tamaceratops_weapon", "Tamaceratops",
			(name, id) -> new AbilityCore.Builder<>(name, id, AbilityCategory.EQUIPMENT, TamaceratopsWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", name, ImmutablePair.of("A spinning frill propels you forward horns first, damaging all enemies in your path and throwing them away.", (Object[]) null)))
					.setIcon(MissingFruits.icon("tamaceratops"))
					.setSourceHakiNature(SourceHakiNature.HARDENING)
					.setSourceType(SourceType.PHYSICAL)
					.setUnlockCheck(p -> InfusionRules.canUnlockFruitAbilities(p, MissingFruits.TRICERA))
					.build("infusion")
	);

	static {
		InfusedAbilityAliases.alias(TamaceratopsAbility.INSTANCE, INSTANCE);
	}

	public TamaceratopsWeaponAbility(AbilityCore<TamaceratopsWeaponAbility> core) {
		super(core);
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TRICERA));
		// Repeats the start condition as a continue-use check, so the requirement applies for as
		// long as the ability runs and not only at activation.
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TRICERA));
	}

}

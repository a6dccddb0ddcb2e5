/*
 * Lets the base Ul-Meteor grab-and-headbutt be used from an infused PACHY weapon or by the summon.
 * The core is registered as physical damage with hardening haki nature and the fruit unlock rule.
 * The static block aliases the base core to this one, and the constructor requires
 * requiresInfusedWeaponOrSummon both to start the ability and to keep it going.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.UlMeteorAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class UlMeteorWeaponAbility extends UlMeteorAbility {
	/**
	 * Registered as ul_meteor_weapon; canUnlockFruitAbilities for PACHY decides who can unlock it.
	 */
	public static final RegistryObject<AbilityCore<UlMeteorWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ul_meteor_weapon", "Ul-Meteor", (id, name) -> {
		Pair<String, Object[]> description = ImmutablePair.of("Grab the enemy in front of you, hold it and headbutt it.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, description);

		return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, UlMeteorWeaponAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("ul_meteor"))
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setSourceType(SourceType.PHYSICAL)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	static {
		// Declared after INSTANCE, so class initialisation has already assigned it when the alias
		// is registered.
		InfusedAbilityAliases.alias(UlMeteorAbility.INSTANCE, INSTANCE);
	}

	public UlMeteorWeaponAbility(AbilityCore<UlMeteorWeaponAbility> core) {
		super(core);
		// Either an infused PACHY weapon or being the summon lets the grab start.
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PACHY));
		// Rechecked while the hold lasts, so the ability cannot go on once neither condition
		// holds.
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PACHY));
	}
}

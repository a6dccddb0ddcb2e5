/*
 * Registers a copy of the base Pin Down ability that only the summoned pachycephalosaurus can use.
 * The static block maps the base core to this one through InfusedAbilityAliases. The constructor
 * adds checks that block both starting and continuing the ability unless requiresSummon passes for
 * PACHY. The holding and damage behaviour is inherited unchanged.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.PinDownAbility;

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

public class PinDownSummonAbility extends PinDownAbility {
	/**
	 * Unlocking uses isSummonOf rather than the fruit rule, so only the summon can unlock it;
	 * damage is tagged physical with hardening haki nature.
	 */
	public static final RegistryObject<AbilityCore<PinDownSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("pin_down_summon", "Pin Down", (id, name) -> {
		Pair<String, Object[]> description = ImmutablePair.of("The summoned pachycephalosaurus holds the enemy in front of it under its claws. The enemy cannot move and takes damage. Only the pachycephalosaurus itself can use this.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, description);

		return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, PinDownSummonAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("pin_down"))
				.setSourceType(SourceType.PHYSICAL)
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	static {
		// Runs after INSTANCE is assigned, because static fields and static blocks initialise in
		// textual order, so the alias never receives null.
		InfusedAbilityAliases.alias(PinDownAbility.INSTANCE, INSTANCE);
	}

	public PinDownSummonAbility(AbilityCore<PinDownSummonAbility> core) {
		super(core);
		// Only the PACHY summon passes this check when starting the ability.
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PACHY));
		// The same requirement is checked again while the ability is in use, so it cannot carry on
		// once the check fails.
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PACHY));
	}
}

/*
 * Adapts the base Tail Sweep ability so it can be used from an infused PACHY weapon or by the
 * summon. The registered core carries the physical type, hardening haki nature and the fruit
 * unlock rule. The static block aliases the base core to this one, and the constructor adds the
 * same weapon-or-summon gate for starting and for continuing. The sweep behaviour is inherited.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.TailSweepAbility;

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

public class TailSweepWeaponAbility extends TailSweepAbility {
	/**
	 * Registered as tail_sweep_weapon in the equipment category, with unlocking tied to
	 * canUnlockFruitAbilities for PACHY.
	 */
	public static final RegistryObject<AbilityCore<TailSweepWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tail_sweep_weapon", "Tail Sweep", (id, name) -> {
		Pair<String, Object[]> description = ImmutablePair.of("Spin and sweep a dinosaur tail around you, hitting all nearby enemies and pushing them away.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, description);

		return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, TailSweepWeaponAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("tail_sweep"))
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setSourceType(SourceType.PHYSICAL)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	static {
		// Declared after INSTANCE, so the registry object already exists when the alias is
		// recorded during class initialisation.
		InfusedAbilityAliases.alias(TailSweepAbility.INSTANCE, INSTANCE);
	}

	public TailSweepWeaponAbility(AbilityCore<TailSweepWeaponAbility> core) {
		super(core);
		// Starting the sweep requires an infused PACHY weapon or being the PACHY summon.
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PACHY));
		// The same check repeats while the ability runs, so it stops being allowed once the weapon
		// or summon requirement fails.
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PACHY));
	}
}

/*
 * Wraps Hane Tsubute from the falcon fruit so that a Falcon-infused weapon or its summon can use
 * it. Registration gives it an equipment core with IMBUING haki nature and two source types. A
 * static block aliases the parent's core to this one once INSTANCE exists. The constructor then
 * adds the same weapon-or-summon condition to both the start check and the continue check.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.HaneTsubuteAbility;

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

/**
 * Hane Tsubute usable through a Toritori Falcon-infused weapon or its summon.
 */
public class HaneTsubuteWeaponAbility extends HaneTsubuteAbility {

	public static final RegistryObject<AbilityCore<HaneTsubuteWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("hane_tsubute_weapon", "Hane Tsubute",
					(id, name) -> {
						// The feather count and the other details in this text are not read from
						// anything in this class, so they must be kept in line with the parent
						// ability by hand.
						Pair<String, Object[]> line = ImmutablePair.of("Flap falcon wings and throw 4 sharp feathers where you are looking.", null);
						Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
						// Two source types, SLASH and PROJECTILE, are passed together in a single
						// setSourceType call.
						return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, HaneTsubuteWeaponAbility::new)
								.addDescriptionLine(desc)
								.setIcon(MissingFruits.icon("hane_tsubute"))
								.setSourceHakiNature(SourceHakiNature.IMBUING)
								.setSourceType(SourceType.SLASH, SourceType.PROJECTILE)
								.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.FALCON))
								.build("infusion");
					});

	static {
		// Runs after the INSTANCE field initializer because static code runs top to bottom. That
		// order means a real core is passed rather than null.
		InfusedAbilityAliases.alias(HaneTsubuteAbility.INSTANCE, INSTANCE);
	}

	public HaneTsubuteWeaponAbility(AbilityCore<HaneTsubuteWeaponAbility> core) {
		super(core);
		// The fruit key passed here matches the one in the unlock check. If the two differed, a
		// player could unlock the ability but never be allowed to use it, or the reverse.
		this.addCanUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
		this.addContinueUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
	}
}

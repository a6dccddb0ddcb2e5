/*
 * Registers an equipment-category copy of KaifuAbility for the SEIRYU fruit and aliases it to the
 * original once the class initialises. The core declares a special haki nature, an air element and
 * a projectile source type, with an icon and a SEIRYU unlock rule. The constructor keeps the
 * inherited wind-blade attack and gates it on start and on continuation. Both gates use
 * requiresInfusedWeaponOrSummon.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.KaifuAbility;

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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SeiryuKaifuWeaponAbility extends KaifuAbility {

	public static final RegistryObject<AbilityCore<SeiryuKaifuWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_kaifu_weapon", "Kaifu", (id, name) -> {
				// There are no placeholders in the sentence, so the argument array in the pair is
				// null.
				Pair<String, Object[]> line = ImmutablePair.of(
						"Throw a fan of wind blades that cut the first enemy each one meets.", null);
				// Registers the line under the "infusion" namespace and this id, and returns the
				// components handed to addDescriptionLine.
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuKaifuWeaponAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_kaifu"))
						.setSourceHakiNature(SourceHakiNature.SPECIAL)
						.setSourceElement(SourceElement.AIR)
						.setSourceType(SourceType.PROJECTILE)
						.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	static {
		// Static initialisers follow textual order, so INSTANCE already holds its registry object
		// here. Above the field it would still be null.
		InfusedAbilityAliases.alias(KaifuAbility.INSTANCE, INSTANCE);
	}

	public SeiryuKaifuWeaponAbility(AbilityCore<SeiryuKaifuWeaponAbility> core) {
		super(core);
		// One requirement is used for both starting and continuing the attack, so a use already in
		// progress is held to the same condition.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
	}
}

/*
 * Registers an equipment-category copy of DragonClawsAbility for the SEIRYU fruit and aliases it
 * to the original when the class is initialised. The core declares a hardening haki nature, a
 * physical source type, an icon and an unlock rule. The constructor wraps the inherited claw
 * attack with two gates that call requiresInfusedWeaponOrSummon for SEIRYU. One gate is checked on
 * use and one while the attack continues.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.DragonClawsAbility;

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

public class SeiryuClawsWeaponAbility extends DragonClawsAbility {

	public static final RegistryObject<AbilityCore<SeiryuClawsWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_claws_weapon", "Seiryu Claws", (id, name) -> {
				// The pair's second element is null because the sentence has no placeholders to
				// fill.
				Pair<String, Object[]> line = ImmutablePair.of(
						"Rake dragon claws across the enemies in front of you and push them away.", null);
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuClawsWeaponAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_claws"))
						.setSourceHakiNature(SourceHakiNature.HARDENING)
						.setSourceType(SourceType.PHYSICAL)
						.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	static {
		// INSTANCE is initialised before this block, since static code runs in source order;
		// reordering would hand the alias a null.
		InfusedAbilityAliases.alias(DragonClawsAbility.INSTANCE, INSTANCE);
	}

	public SeiryuClawsWeaponAbility(AbilityCore<SeiryuClawsWeaponAbility> core) {
		super(core);
		// The same requirement is added for starting the ability and for continuing it, so losing
		// the requirement also applies to a use already under way.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
	}
}

/*
 * Registers an equipment-category copy of DragonBiteAbility for the SEIRYU fruit and links it to
 * the original through InfusedAbilityAliases. The INSTANCE registration builds the core with its
 * description, icon, hardening haki nature, physical source type and an unlock rule tied to the
 * fruit. The static block records the alias when the class loads. Each new instance then adds a
 * gate, so the inherited bite only runs while requiresInfusedWeaponOrSummon passes for SEIRYU.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.DragonBiteAbility;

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

public class SeiryuBiteWeaponAbility extends DragonBiteAbility {

	public static final RegistryObject<AbilityCore<SeiryuBiteWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_bite_weapon", "Seiryu Bite", (id, name) -> {
				// The line uses no format arguments, so the second element of the pair is null.
				Pair<String, Object[]> line = ImmutablePair.of(
						"Snap dragon jaws on the enemies right in front of you.", null);
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuBiteWeaponAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_bite"))
						.setSourceHakiNature(SourceHakiNature.HARDENING)
						.setSourceType(SourceType.PHYSICAL)
						.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	static {
		// Static initializers run in textual order, so INSTANCE is already assigned when this
		// runs; moving the block above the field would pass null.
		InfusedAbilityAliases.alias(DragonBiteAbility.INSTANCE, INSTANCE);
	}

	public SeiryuBiteWeaponAbility(AbilityCore<SeiryuBiteWeaponAbility> core) {
		super(core);
		// The same test guards both starting the ability and, below, continuing it, so a use
		// already under way is checked again.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
	}
}

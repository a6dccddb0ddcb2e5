/*
 * Registers a summon-only copy of KaenDaikoAbility for the SEIRYU fruit and aliases it to the
 * original when the class loads. Its unlock rule is InfusionRules.isSummonOf rather than
 * canUnlockFruitAbilities. Both use checks call requiresSummon where the weapon variants call
 * requiresInfusedWeaponOrSummon. The core declares a special haki nature, a fire element and an
 * indirect source type.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.KaenDaikoAbility;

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

public class SeiryuKaenDaikoSummonAbility extends KaenDaikoAbility {

	public static final RegistryObject<AbilityCore<SeiryuKaenDaikoSummonAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_kaen_daiko_summon", "Kaen Daiko", (id, name) -> {
				// This class adds none of the effects the text lists, so the text must be edited
				// by hand if they change. The null means no format arguments.
				Pair<String, Object[]> line = ImmutablePair.of(
						"A giant dragon of fire wraps the summoned Seiryu. Blows without Haki can't touch it and burn "
								+ "whoever strikes, and enemies against its body burn too. Using it again lunges "
								+ "jaws first with Kaen Hakke. Only Seiryu itself can use this.", null);
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuKaenDaikoSummonAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_kaen_daiko"))
						.setSourceHakiNature(SourceHakiNature.SPECIAL)
						.setSourceElement(SourceElement.FIRE)
						.setSourceType(SourceType.INDIRECT)
						.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	static {
		// INSTANCE is set before this block because static initialisers run in source order. The
		// alias would get null if this block came first.
		InfusedAbilityAliases.alias(KaenDaikoAbility.INSTANCE, INSTANCE);
	}

	public SeiryuKaenDaikoSummonAbility(AbilityCore<SeiryuKaenDaikoSummonAbility> core) {
		super(core);
		// The start check and the continue check both require the summon, so an ongoing use is
		// re-tested each time continuation is checked.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SEIRYU));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SEIRYU));
	}
}

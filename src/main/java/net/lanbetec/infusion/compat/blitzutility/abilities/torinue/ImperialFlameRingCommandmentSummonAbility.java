/*
 * Registers a Nue EQUIPMENT ability meant for the summoned Nue entity, and reuses the parent
 * ImperialFlameRingCommandmentAbility for the fire-ring charge. INSTANCE builds the core with the
 * constructor as its factory. Unlocking is gated by InfusionRules.isSummonOf instead of the
 * fruit-unlock rule that the sibling weapon abilities use. The start and continue checks are then
 * rebuilt asymmetrically, so starting and continuing are judged by different sets of conditions.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.abilities.torinue.ImperialFlameRingCommandmentAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Nue's Imperial Flame Ring Commandment, used only by the summoned Nue. The base
 * use-checks are replaced by the momentum check and a summon requirement.
 */
public class ImperialFlameRingCommandmentSummonAbility extends ImperialFlameRingCommandmentAbility {

	public static final RegistryObject<AbilityCore<ImperialFlameRingCommandmentSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("imperial_flame_ring_commandment_summon",
			"Imperial Flame Ring Commandment", (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
					ImperialFlameRingCommandmentSummonAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
							ImmutablePair.of("The summoned Nue surrounds itself in rings of fire and jets forward, crashing into enemies with fiery explosions. Only the Nue itself can use this.", null)))
					.setIcon(BlitzFruits.icon("imperial_flame_ring_commandment"))
					.setSourceHakiNature(SourceHakiNature.SPECIAL)
					.setSourceElement(SourceElement.FIRE)
					.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.NUE))
					.build("infusion"));

	public ImperialFlameRingCommandmentSummonAbility(AbilityCore<ImperialFlameRingCommandmentSummonAbility> abilityCore) {
		super(abilityCore);
		// Both check lists are emptied after super, so none of the parent's own conditions
		// survive. The conditions added below are the complete set.
		this.clearUseChecks();
		this.clearContinueChecks();
		// The momentum condition is added only as a start check. Once the charge is running, only
		// the summon requirement is re-checked, so momentum is not consulted mid-use.
		this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.NUE));
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.NUE));
	}

}

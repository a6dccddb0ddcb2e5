/*
 * Turns the parent FlamingClawedStrikeAbility into a Nue-fruit EQUIPMENT ability used through an
 * infused weapon. INSTANCE registers the core under clawed_palm_burst_weapon, with the constructor
 * as its factory. The constructor replaces the inherited start and continue checks with the
 * weapon-or-summon requirement. canTriggerHit applies that same requirement at the moment a hit
 * would fire, so starting, continuing and landing the strike all rest on one condition.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.abilities.torinue.FlamingClawedStrikeAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

/** Torinue's Flaming Clawed Strike delivered by the infused weapon. */
public class FlamingClawedStrikeWeaponAbility extends FlamingClawedStrikeAbility {

	/**
	 * The registry id, display name and icon key (clawed_palm_burst_weapon, Clawed Palm Burst,
	 * clawed_palmed_burst) differ from the class name, so lookups must use these strings exactly
	 * as written. The source type is FIST, set next to the FIRE element.
	 */
	public static final RegistryObject<AbilityCore<FlamingClawedStrikeWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("clawed_palm_burst_weapon",
			"Clawed Palm Burst", (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, FlamingClawedStrikeWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
							ImmutablePair.of("Your next hit with the infused weapon unleashes concentrated fire on the target, launching an explosive flaming shockwave forward.", null)))
					.setIcon(BlitzFruits.icon("clawed_palmed_burst"))
					.setSourceHakiNature(SourceHakiNature.SPECIAL)
					.setSourceType(SourceType.FIST)
					.setSourceElement(SourceElement.FIRE)
					.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NUE))
					.build("infusion"));

	public FlamingClawedStrikeWeaponAbility(AbilityCore<FlamingClawedStrikeWeaponAbility> abilityCore) {
		super(abilityCore);
		// Clearing after super drops the parent's start and continue checks. The hit-time rule is
		// not one of these lists, which is why it is overridden separately below.
		this.clearUseChecks();
		this.clearContinueChecks();
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE));
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE));
	}

	/**
	 * Without this override the parent's own canTriggerHit would decide whether the strike lands.
	 */
	@Override
	public Result canTriggerHit(LivingEntity entity) {
		// Returns the helper's Result directly, so the hit fires under the same condition that is
		// checked at start and while continuing.
		return InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE);
	}

}

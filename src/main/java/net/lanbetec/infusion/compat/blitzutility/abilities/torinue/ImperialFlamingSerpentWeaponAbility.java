/*
 * Exposes the parent ImperialFlamingSerpentAbility as a Nue-fruit EQUIPMENT ability fired from an
 * infused weapon. INSTANCE registers the core with the constructor as its factory and gates
 * unlocking through InfusionRules for the Nue fruit. The constructor drops every inherited start
 * and continue check and installs the weapon-or-summon requirement in both lists, and the
 * projectile behaviour is left to the parent.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.abilities.torinue.ImperialFlamingSerpentAbility;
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

/** Torinue's Imperial Flaming Serpent delivered by the infused weapon. */
public class ImperialFlamingSerpentWeaponAbility extends ImperialFlamingSerpentAbility {

	/**
	 * The FIRE element and SPECIAL haki nature are set on this variant's core. This is what
	 * separates it from the venom serpent variant, which is otherwise registered the same way with
	 * POISON.
	 */
	public static final RegistryObject<AbilityCore<ImperialFlamingSerpentWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("imperial_flaming_serpent_weapon",
			"Imperial Flaming Serpent", (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, ImperialFlamingSerpentWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
							ImmutablePair.of("Fires off a flaming dragon from the infused weapon at your opponents.", null)))
					.setIcon(BlitzFruits.icon("imperial_flaming_serpent"))
					.setSourceHakiNature(SourceHakiNature.SPECIAL)
					.setSourceElement(SourceElement.FIRE)
					.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NUE))
					.build("infusion"));

	public ImperialFlamingSerpentWeaponAbility(AbilityCore<ImperialFlamingSerpentWeaponAbility> abilityCore) {
		super(abilityCore);
		// This must run after super, which installs the parent's checks. Clearing later than the
		// add calls would remove the weapon-or-summon requirement too and leave the ability with
		// no checks.
		this.clearUseChecks();
		this.clearContinueChecks();
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE));
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE));
	}

}

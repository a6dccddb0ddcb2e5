/*
 * Exposes the parent ImperialVenomSerpentAbility as a Nue-fruit EQUIPMENT ability fired from an
 * infused weapon. INSTANCE registers the core with the constructor as its factory and uses the Nue
 * fruit-unlock rule. The constructor replaces the inherited start and continue checks with
 * InfusedAbilityHelper's weapon-or-summon requirement, and the attack itself is inherited.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.abilities.torinue.ImperialVenomSerpentAbility;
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

/** Torinue's Imperial Venom Serpent delivered by the infused weapon. */
public class ImperialVenomSerpentWeaponAbility extends ImperialVenomSerpentAbility {

	/**
	 * The registration mirrors the flaming serpent variant except for the id, name, icon key,
	 * description and the POISON element. The icon key imperial_venom_serpent must exist among the
	 * BlitzFruits icons.
	 */
	public static final RegistryObject<AbilityCore<ImperialVenomSerpentWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("imperial_venom_serpent_weapon",
			"Imperial Venom Serpent", (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, ImperialVenomSerpentWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
							ImmutablePair.of("Fires off a venomous dragon from the infused weapon at your opponents.", null)))
					.setIcon(BlitzFruits.icon("imperial_venom_serpent"))
					.setSourceHakiNature(SourceHakiNature.SPECIAL)
					.setSourceElement(SourceElement.POISON)
					.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NUE))
					.build("infusion"));

	public ImperialVenomSerpentWeaponAbility(AbilityCore<ImperialVenomSerpentWeaponAbility> abilityCore) {
		super(abilityCore);
		// The parent's checks are cleared only after super has added them. The requirement is then
		// installed for both starting and continuing, so a use in progress is re-checked as well.
		this.clearUseChecks();
		this.clearContinueChecks();
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE));
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NUE));
	}

}

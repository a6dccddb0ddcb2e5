/*
 * Configures the shared HeavyPointWeaponAbility for the Nue fruit. The constructor registers a
 * damage attribute bonus, an on-hit poison effect and a burn duration with the base class, which
 * applies them. INSTANCE registers the core with the constructor as its factory and gates
 * unlocking by the Nue fruit rule.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.torinue;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** Heavy Point for Torinue's Nue: bonus damage, fire and a chance of Doku poison on hit. */
public class NueHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

	/**
	 * This fixed identifier is passed with the damage bonus, so every instance uses the same id.
	 * Reusing it for another bonus would make the two share one identifier.
	 */
	private static final UUID DAMAGE_UUID = UUID.fromString("a2f7c95e-4d18-4b3a-8e6f-1c9d5b7a3e46");
	private static final int FIRE_ASPECT_SECONDS = 4;

	/**
	 * The icon key is nue_assault_point while the id is nue_heavy_point_weapon, so each string
	 * must be used exactly as written.
	 */
	public static final RegistryObject<AbilityCore<NueHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("nue_heavy_point_weapon", "Heavy Point",
			(abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, NueHeavyPointWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
							ImmutablePair.of("The weapon takes on the Nue's imperial flames, dealing +8 damage and setting targets on fire while held. Its hits have a 1 in 5 chance to inflict Doku poison.", null)))
					.setIcon(BlitzFruits.icon("nue_assault_point"))
					.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NUE))
					.build("infusion"));

	public NueHeavyPointWeaponAbility(AbilityCore<NueHeavyPointWeaponAbility> abilityCore) {
		super(abilityCore, BlitzFruits.NUE, "Nue Heavy Point");
		// The 8.0 here and the "+8 damage" in the description are separate literals, so changing
		// one does not update the other.
		this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 8.0);
		// The 0.20f here and the "1 in 5" in the description are likewise independent literals,
		// and both need editing together.
		this.setHitEffect(ModEffects.DOKU_POISON, 0.20f, 60, 0);
		// FIRE_ASPECT_SECONDS (4) is handed to the base class as the burn duration for targets.
		this.setFireSeconds(FIRE_ASPECT_SECONDS);
	}

}

/*
 * Supplies the Nue-specific settings for the shared SummonWeaponAbility, which calls a summoned
 * Nue out of the infused weapon. The base class runs the summoning and draws on the protected
 * overrides here: the fruit the summon belongs to, the entity factory, two cooldowns, the summon
 * sound and a particle height. INSTANCE registers the core with the constructor as its factory and
 * the Nue fruit-unlock rule.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.torinue;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Torinue's Nue Fly Point, called from the infused weapon. */
public class NueFlyPointWeaponAbility extends SummonWeaponAbility {

	public static final RegistryObject<AbilityCore<NueFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("nue_fly_point_weapon", "Fly Point",
			(abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, NueFlyPointWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
							ImmutablePair.of("Calls forth a Nue from the infused weapon. You can ride and fly it, and it fights beside you using the Haki you have unlocked, its Imperial Flames and every Nue technique.", null)))
					.setIcon(BlitzFruits.icon("nue_fly_point"))
					.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NUE))
					.build("infusion"));

	public NueFlyPointWeaponAbility(AbilityCore<NueFlyPointWeaponAbility> abilityCore) {
		super(abilityCore);
	}

	@Override
	protected ResourceLocation getFruit() {
		// This is the same BlitzFruits.NUE key that the other Nue abilities in this package pass
		// to their checks.
		return BlitzFruits.NUE;
	}

	@Override
	protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
		// Builds a fresh entity from the INFUSED_NUE registry entry on every call. get() on a
		// RegistryObject requires that registration has already completed, or it throws.
		return BlitzEntities.INFUSED_NUE.get().m_20615_(level);
	}

	@Override
	protected float getCooldown() {
		// This is the regular cooldown, in whatever unit the base class applies.
		return 200.0F;
	}

	@Override
	protected float getDeathCooldown() {
		// The cooldown after the summon dies is three times the regular one: 600 against 200.
		return 600.0F;
	}

	@Override
	protected SoundEvent getSummonSound() {
		return SoundEvents.f_11701_;
	}

	@Override
	protected double getSpawnHeightForParticles() {
		// This height is handed to the base class for placing the summon particles; the base class
		// decides how it is applied.
		return 1.7D;
	}

}

/*
 * Supplies the triceratops-specific settings for a summon ability built on SummonWeaponAbility.
 * The protected overrides are hooks that give it the fruit the weapon must carry, the entity to
 * create in a server level, two cooldowns, a summon sound and a particle height. No other state is
 * kept.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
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

public class TriceratopsGuardPointWeaponAbility extends SummonWeaponAbility {

	/**
	 * Unlike the other triceratops abilities, no alias to a base ability is registered, and the
	 * core sets no ability type, haki nature or source type.
	 */
	public static final RegistryObject<AbilityCore<TriceratopsGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("triceratops_guard_point_weapon", "Guard Point",
			(name, id) -> new AbilityCore.Builder<>(name, id, AbilityCategory.EQUIPMENT, TriceratopsGuardPointWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", name, ImmutablePair.of("Calls forth a triceratops from the infused weapon. Two people can ride it, and it fights beside you using the Haki you have unlocked, Horn Charge, Horn Lift, Ground Stomp and Thick Hide.", (Object[]) null)))
					.setIcon(MissingFruits.icon("triceratops_guard_point"))
					.setUnlockCheck(p -> InfusionRules.canUnlockFruitAbilities(p, MissingFruits.TRICERA))
					.build("infusion")
	);

	public TriceratopsGuardPointWeaponAbility(AbilityCore<TriceratopsGuardPointWeaponAbility> core) {
		super(core);
	}

	@Override
	protected ResourceLocation getFruit() {
		return MissingFruits.TRICERA;
	}

	@Override
	protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
		// Obtains a new summon from the registered INFUSED_TRICERATOPS type for the given server
		// level on each call.
		return MissingEntities.INFUSED_TRICERATOPS.get().m_20615_(level);
	}

	@Override
	protected float getCooldown() {
		return 200;
	}

	@Override
	protected float getDeathCooldown() {
		// Returns 600, which is three times the 200 returned by getCooldown.
		return 600;
	}

	@Override
	protected SoundEvent getSummonSound() {
		return SoundEvents.f_12363_;
	}

	@Override
	protected double getSpawnHeightForParticles() {
		return 1.6;
	}

}

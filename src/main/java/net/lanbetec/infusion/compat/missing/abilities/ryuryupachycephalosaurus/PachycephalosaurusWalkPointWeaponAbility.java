/*
 * Summons an infused pachycephalosaurus from a weapon carrying the PACHY fruit. It fills in the
 * hooks that SummonWeaponAbility reads: the fruit, how to create the entity, two cooldown values,
 * the summon sound and a particle height. The parent decides when each hook is called, and this
 * class keeps no state of its own.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class PachycephalosaurusWalkPointWeaponAbility extends SummonWeaponAbility {
	/**
	 * Registered as pachycephalosaurus_walk_point_weapon; unlocking uses canUnlockFruitAbilities
	 * for PACHY, the same rule as the weapon abilities in this package.
	 */
	public static final RegistryObject<AbilityCore<PachycephalosaurusWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("pachycephalosaurus_walk_point_weapon", "Walk Point", (resourceLocation, abilityCoreBuilder) -> {
		Pair<String, Object[]> description = ImmutablePair.of("Calls forth a pachycephalosaurus from the infused weapon that fights beside you using the Haki you have unlocked, Thick Skull, Skull Smash and Pin Down.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", resourceLocation, description);

		return new AbilityCore.Builder(resourceLocation, abilityCoreBuilder, AbilityCategory.EQUIPMENT, PachycephalosaurusWalkPointWeaponAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("pachycephalosaurus_walk_point"))
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	public PachycephalosaurusWalkPointWeaponAbility(AbilityCore<PachycephalosaurusWalkPointWeaponAbility> core) {
		super(core);
	}

	@Override
	protected ResourceLocation getFruit() {
		// Ties the summon to the PACHY fruit, the same fruit the unlock check uses.
		return MissingFruits.PACHY;
	}

	@Override
	protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
		// Creates a new entity of the registered infused pachycephalosaurus type in the given
		// level, so each call returns a fresh instance.
		return MissingEntities.INFUSED_PACHYCEPHALOSAURUS.get().m_20615_(level);
	}

	@Override
	protected float getCooldown() {
		// The regular cooldown returned to the parent as a float.
		return 200;
	}

	@Override
	protected float getDeathCooldown() {
		// Three times the regular value of 200; the parent decides when this value applies
		// instead.
		return 600;
	}

	@Override
	protected SoundEvent getSummonSound() {
		return SoundEvents.f_12363_;
	}

    @Override
    protected double getSpawnHeightForParticles() {
        // Height passed to the parent for placing the summon's particles.
        return 1.4D;
    }
}

/*
 * Configures the ability that spawns the infused Seiryu entity from a weapon, answering each hook
 * SummonWeaponAbility asks for. Unlike the other Seiryu abilities here, it sets no haki nature,
 * element or source type, registers no alias and adds no use checks in its constructor. Every hook
 * returns a fixed value: the fruit id, a new entity per call, two cooldowns, a sound and a
 * particle height. The builder only adds the description, the icon and the SEIRYU unlock rule.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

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

public class SeiryuFlyPointWeaponAbility extends SummonWeaponAbility {

	public static final RegistryObject<AbilityCore<SeiryuFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_fly_point_weapon", "Fly Point", (id, name) -> {
				// The description lists the summon's abilities and its low-health behaviour, but
				// this class configures none of them. The text has to be edited by hand if they
				// change.
				Pair<String, Object[]> line = ImmutablePair
						.of("Calls forth Seiryu, the azure dragon, from the infused weapon as a full 30 block serpent. Up to "
								+ "four people can ride and fly it along its back, and it fights beside you "
								+ "using the Haki you have unlocked, Bolo Breath, Kaifu, Seiryu Bite, "
								+ "Seiryu Claws, Tail Grab, Tail Sweep, Tatsumaki and Dragon Storm. Once it "
								+ "drops below a quarter of its health it wraps itself in Kaen Daiko.", null);
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuFlyPointWeaponAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_fly_point"))
						.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	public SeiryuFlyPointWeaponAbility(AbilityCore<SeiryuFlyPointWeaponAbility> core) {
		super(core);
	}

	@Override
	protected ResourceLocation getFruit() {
		return MissingFruits.SEIRYU;
	}

	@Override
	protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
		// Builds a fresh entity from the registered INFUSED_SEIRYU type on every call, using the
		// server level. get() needs that registration to have completed already.
		return MissingEntities.INFUSED_SEIRYU.get().m_20615_(level);
	}

	@Override
	protected float getCooldown() {
		// This fixed value is handed to the base class. getDeathCooldown returns 600.0, three
		// times this 200.0, so keep that ratio in mind when tuning either value.
		return 200.0F;
	}

	@Override
	protected float getDeathCooldown() {
		// At 600.0 this is three times the ordinary 200.0 cooldown.
		return 600.0F;
	}

	@Override
	protected SoundEvent getSummonSound() {
		return SoundEvents.f_11894_;
	}

	@Override
	protected double getSpawnHeightForParticles() {
		// This constant 3.0 offset is given to the base class for placing spawn particles. It is
		// not computed from the entity's size.
		return 3.0D;
	}
}

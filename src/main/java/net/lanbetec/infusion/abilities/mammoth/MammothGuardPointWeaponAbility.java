/*
 * Supplies the mammoth-specific values to SummonWeaponAbility, which holds the summoning flow
 * itself. The registry lambda builds the core with its description and the fruit-ability unlock
 * rule for the mammoth. The overrides tell the base class which fruit the weapon must carry, how
 * to construct the summon entity in a server level, which cooldowns and sound to use, and where
 * the particles appear.
 */
package net.lanbetec.infusion.abilities.mammoth;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summons a mammoth from a weapon infused with the Mammoth fruit. The ability
 * has a 10-second cooldown, or 30 seconds after the mammoth dies.
 */
public class MammothGuardPointWeaponAbility extends SummonWeaponAbility {
	private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/mammoth_guard_point.png");

	public static final RegistryObject<AbilityCore<MammothGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("mammoth_guard_point_weapon", "Guard Point", (id, name) -> {
		Pair<String, Object[]> descLine1 = Pair.of("Calls forth a mammoth from the infused weapon. Three people can ride it, and it fights beside you using the Haki you have unlocked, Ancient Stomp and Trample.", null);

		return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, MammothGuardPointWeaponAbility::new)
				.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, descLine1))
				.setIcon(ICON)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.MAMMOTH))
				.build("infusion");
	});

	public MammothGuardPointWeaponAbility(AbilityCore<MammothGuardPointWeaponAbility> core) {
		super(core);
	}

	@Override
	protected ResourceLocation getFruit() {
		// The fruit returned here is presumably what the base class checks the held weapon's
		// infusion against, the same id the mammoth-only abilities test for.
		return ZoanInfusions.MAMMOTH;
	}

	@Override
	protected AbstractInfusedSummonEntity createSummon(ServerLevel serverWorld) {
		// A fresh entity is created from the registered INFUSED_MAMMOTH type in the given server
		// level each time the base class asks for a summon.
		return InfusionEntities.INFUSED_MAMMOTH.get().m_20615_(serverWorld);
	}

	@Override
	protected float getCooldown() {
		// The value is in ticks: 200 ticks at 20 ticks per second is the 10-second cooldown, and
		// getDeathCooldown's 600 ticks is the 30 seconds.
		return 200F;
	}

	/** Cooldown applied when the mammoth dies. */
	@Override
	protected float getDeathCooldown() {
		return 600F;
	}

	@Override
	protected SoundEvent getSummonSound() {
		return SoundEvents.f_12363_;
	}

	/** Height at which the summon particles spawn. */
	@Override
	protected double getSpawnHeightForParticles() {
		// A height of 2.1 blocks places the particles around the mammoth's larger body rather than
		// at ground level.
		return 2.1D;
	}
}

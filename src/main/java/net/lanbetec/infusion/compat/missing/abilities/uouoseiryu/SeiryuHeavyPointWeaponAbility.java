/*
 * Adds a passive weapon bonus for the SEIRYU fruit on top of HeavyPointWeaponAbility. The
 * constructor passes the fruit id and a label to the base class, adds a flat 6.0 bonus on
 * Attributes.f_22281_ and sets armor piercing to 0.5. onWeaponHit keeps the base hit handling and
 * may also set the target on fire. The description restates these numbers, so it must change along
 * with the constants.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SeiryuHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

	/**
	 * This fixed UUID is handed to addBonus with the 6.0 amount. Because it is static, every
	 * instance passes the same value.
	 */
	private static final UUID DAMAGE_UUID = UUID.fromString("3e7b91c4-0d25-4f8a-b6e1-9c42d7a05f83");

	/**
	 * This value is compared against holder.m_217043_().m_188501_() on each hit. The 0.10 matches
	 * the one in ten given in the description.
	 */
	private static final float FIRE_CHANCE = 0.10F;
	/**
	 * Passed as the seconds argument to setSecondsOnFireBy, with the holder named as the cause.
	 */
	private static final int FIRE_SECONDS = 5;

	public static final RegistryObject<AbilityCore<SeiryuHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_heavy_point_weapon", "Heavy Point", (id, name) -> {
				Pair<String, Object[]> line = ImmutablePair
						.of("The weapon takes on the azure dragon's might, dealing +6 damage while held. "
								+ "Its hits ignore 50% of the target's armor and have a 1 in 10 chance to set them on fire.", null);
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuHeavyPointWeaponAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_heavy_point"))
						.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	public SeiryuHeavyPointWeaponAbility(AbilityCore<SeiryuHeavyPointWeaponAbility> core) {
		super(core, MissingFruits.SEIRYU, "Seiryu Heavy Point");
		// A bonus of 6.0 matches the +6 damage stated in the description text.
		this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 6.0D);
		// 0.5 corresponds to the 50% of armor ignored that the description states.
		this.setArmorPiercing(0.5F);
	}

	@Override
	public void onWeaponHit(LivingEntity holder, LivingEntity target, float damage) {
		// The base hit logic always runs first, whether or not the fire roll succeeds.
		super.onWeaponHit(holder, target, damage);
		if (holder.m_217043_().m_188501_() < FIRE_CHANCE) {
			AbilityHelper.setSecondsOnFireBy(target, FIRE_SECONDS, holder);
		}
	}
}

/*
 * Defines the Tricera version of the Heavy Point weapon buff on top of HeavyPointWeaponAbility.
 * The constructor passes the fruit and a display name to the parent. It then registers three
 * attribute bonuses, each with its own constant UUID, and a chance-based hit effect.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class TriceratopsHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

	/**
	 * Each bonus needs its own fixed UUID because Minecraft attribute modifiers are identified by
	 * UUID; if two bonuses shared one, they would clash.
	 */
	private static final UUID BONUS_1_UUID = UUID.fromString("0a9e3b7c-6dac-4f8b-82d5-ae7f0b14f8d6");
	private static final UUID BONUS_2_UUID = UUID.fromString("1baf4c8d-7ebd-4a9c-93e6-bf80c25a09e7");
	private static final UUID BONUS_3_UUID = UUID.fromString("2cb05d9e-8fce-4bad-a4f7-c091d36b1af8");

	public static final RegistryObject<AbilityCore<TriceratopsHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("triceratops_heavy_point_weapon", "Heavy Point",
			(name, id) -> new AbilityCore.Builder<>(name, id, AbilityCategory.EQUIPMENT, TriceratopsHeavyPointWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", name, ImmutablePair.of("The weapon is covered in triceratops hide, dealing +4 damage and giving you +10 armor and +1 armor toughness while held. Its hits have a 1 in 10 chance to make the target bleed for 3 seconds.", (Object[]) null)))
					.setIcon(MissingFruits.icon("triceratops_heavy_point"))
					.setUnlockCheck(p -> InfusionRules.canUnlockFruitAbilities(p, MissingFruits.TRICERA))
					.build("infusion")
	);

	public TriceratopsHeavyPointWeaponAbility(AbilityCore<TriceratopsHeavyPointWeaponAbility> core) {
		super(core, MissingFruits.TRICERA, "Triceratops Heavy Point");
		// The amounts 4, 10 and 1 line up, in order, with the +4 damage, +10 armor and +1 armor
		// toughness stated in the description.
		this.addBonus(() -> Attributes.f_22281_, BONUS_1_UUID, 4);
		this.addBonus(() -> Attributes.f_22284_, BONUS_2_UUID, 10);
		this.addBonus(() -> Attributes.f_22285_, BONUS_3_UUID, 1);
		// 0.1f matches the 1 in 10 chance in the description, and 60 ticks is 3 seconds at
		// Minecraft's 20 ticks per second.
		this.setHitEffect(ModEffects.BLEEDING, 0.1f, 60, 0);
	}

}

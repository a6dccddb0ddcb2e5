/*
 * Configures HeavyPointWeaponAbility for the mammoth-infused weapon. The super call passes the
 * fruit, the reach and damage modifier UUIDs and amounts, and a modifier name. The constructor
 * then registers two more attribute bonuses and the guard-break chance, so the base class applies
 * everything together while the weapon is held.
 */
package net.lanbetec.infusion.abilities.mammoth;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * While held, a weapon infused with the Mammoth fruit gains +2 reach and +4
 * damage, gives the wielder +15 armor and +1 toughness, and its hits have a
 * 1-in-5 chance to break the target's guard.
 */
public class MammothHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
	private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/mammoth_heavy_point.png");
	/**
	 * Each bonus gets its own constant UUID, so the modifier can be recognized as the same one
	 * whenever it is applied again or removed. The four values must stay distinct from one
	 * another.
	 */
	private static final UUID REACH_UUID = UUID.fromString("9c5e1b38-6a2d-4f97-8b4e-1d7a3c9f5e37");
	private static final UUID DAMAGE_UUID = UUID.fromString("2a7f4d59-3e8c-4b16-a9d5-8f1b6e2c4a48");
	private static final UUID ARMOR_UUID = UUID.fromString("d4b8e16a-5f3c-4a29-9c7e-6e2d0b8a1f59");
	private static final UUID TOUGHNESS_UUID = UUID.fromString("71e3c9a2-8b4d-4e5f-a1c6-4b9f2d7e3c6a");

	public static final RegistryObject<AbilityCore<MammothHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("mammoth_heavy_point_weapon", "Heavy Point", (id, name) -> {
		Pair<String, Object[]> descLine1 = Pair.of("The weapon takes on the mammoth's hybrid form, gaining +2 reach and +4 damage and giving you +15 armor and +1 toughness while held. Its hits have a 1 in 5 chance to break the target's guard.", null);

		return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, MammothHeavyPointWeaponAbility::new)
				.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, descLine1))
				.setIcon(ICON)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.MAMMOTH))
				.build("infusion");
	});

	public MammothHeavyPointWeaponAbility(AbilityCore<MammothHeavyPointWeaponAbility> core) {
		// The constants 2.0 and 4.0 are the reach and damage amounts and pair in order with
		// REACH_UUID and DAMAGE_UUID. The final string is the shared modifier name.
		super(core, ZoanInfusions.MAMMOTH, REACH_UUID, DAMAGE_UUID, 2.0D, 4.0D, "Mammoth Heavy Point");
		// Armor comes from vanilla Attributes, so it is wrapped in a supplier lambda. Toughness is
		// passed as the mod's ModAttributes.TOUGHNESS registry entry directly.
		this.addBonus(() -> Attributes.f_22284_, ARMOR_UUID, 15D);
		this.addBonus(ModAttributes.TOUGHNESS, TOUGHNESS_UUID, 1D);
		// A chance of 0.20 is the 1-in-5 guard break described for this ability.
		this.setGuardBreakChance(0.20F);
	}
}

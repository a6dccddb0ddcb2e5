/*
 * Makes the base Skull Barrage ability usable from an infused PACHY weapon or by the summon.
 * Registration gives it its own id, marks it as physical damage with hardening haki nature and
 * applies the fruit unlock rule. The static block links the base core to this core, and the
 * constructor gates both starting and continuing the ability. The barrage itself is inherited.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.SkullBarrageAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SkullBarrageWeaponAbility extends SkullBarrageAbility {
	/**
	 * Unlocked through canUnlockFruitAbilities for PACHY instead of isSummonOf, so it is not
	 * limited to the summon.
	 */
	public static final RegistryObject<AbilityCore<SkullBarrageWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("skull_barrage_weapon", "Skull Barrage", (id, name) -> {
		Pair<String, Object[]> description = ImmutablePair.of("Headbutt the enemies in front of you many times in a row. The last hit stuns them and sends them back.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, description);

		return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, SkullBarrageWeaponAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("skull_barrage"))
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setSourceType(SourceType.PHYSICAL)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	static {
		// Placed after the INSTANCE field, so the alias target is already assigned when the class
		// initialises.
		InfusedAbilityAliases.alias(SkullBarrageAbility.INSTANCE, INSTANCE);
	}

	public SkullBarrageWeaponAbility(AbilityCore<SkullBarrageWeaponAbility> core) {
		super(core);
		// Holding an infused PACHY weapon or being the summon passes this check, unlike the
		// summon-only abilities in this package.
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PACHY));
		// Checked again during use, so the barrage cannot continue once neither condition holds.
		this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PACHY));
	}
}

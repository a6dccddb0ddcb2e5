/*
 * Reuses WingGustAbility as an equipment ability that can start, and keep going, only while the
 * user has the eagle's infused weapon or summon. It also registers itself as the alias of the
 * fruit's Wing Gust.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorieagle;

import com.inovactio.inomissing.abilities.toritorieagle.WingGustAbility;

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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon-form counterpart of the fruit's Wing Gust. Needs the eagle's infused weapon
 * or summon.
 */
public class WingGustWeaponAbility extends WingGustAbility {

	/**
	 * Registered as wing_gust_weapon. Its core carries the INDIRECT source type, the SPECIAL haki
	 * nature and the AIR element, and unlocking follows the eagle fruit rule.
	 */
	public static final RegistryObject<AbilityCore<WingGustWeaponAbility>> INSTANCE =
			InfusionModRegistry.registerAbility("wing_gust_weapon", "Wing Gust", (abilityId, abilityName) -> {
		Pair<String, Object[]> desc1 = ImmutablePair.of("Beat great eagle wings, throwing all enemies in front of you far back. Projectiles are sent back too.", null);
		Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc1);
		return (new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, WingGustWeaponAbility::new))
				.addDescriptionLine(description)
				.setIcon(MissingFruits.icon("wing_gust"))
				.setSourceType(SourceType.INDIRECT)
				.setSourceHakiNature(SourceHakiNature.SPECIAL)
				.setSourceElement(SourceElement.AIR)
				.setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, MissingFruits.EAGLE))
				.build("infusion");
	});

	static {
		// Runs after INSTANCE has been initialized, because static initializers run in textual
		// order. Placing this block above the field would hand the alias a null value.
		InfusedAbilityAliases.alias(WingGustAbility.INSTANCE, INSTANCE);
	}

	public WingGustWeaponAbility(AbilityCore<WingGustWeaponAbility> core) {
		super(core);
		// The first check applies only when the ability starts. The continue-use check applies the
		// same requirement while the gust is in use, so losing both the weapon and the summon is
		// also caught mid-use.
		this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.EAGLE));
		this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.EAGLE));
	}
}

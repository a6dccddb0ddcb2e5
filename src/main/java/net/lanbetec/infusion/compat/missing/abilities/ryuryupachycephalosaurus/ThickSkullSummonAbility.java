/*
 * Turns the base Thick Skull ability into a passive ability reserved for the summoned
 * pachycephalosaurus. Registration marks it passive and unlocks it only for entities that are the
 * PACHY summon. The static block aliases the base core to this core, and the constructor adds a
 * single can-use gate; the stun and push resistance come from the parent.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.ThickSkullAbility;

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
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ThickSkullSummonAbility extends ThickSkullAbility {
	public static final RegistryObject<AbilityCore<ThickSkullSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("thick_skull_summon", "Thick Skull", (id, name) -> {
		Pair<String, Object[]> description = ImmutablePair.of("The summoned pachycephalosaurus stuns the enemies it headbutts, and it cannot be pushed back or stunned while charging. Only the pachycephalosaurus itself can use this.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, description);

		// The only ability in this package built with AbilityType.PASSIVE; unlocking uses
		// isSummonOf for PACHY.
		return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, ThickSkullSummonAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("thick_skull"))
				.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	static {
		// Runs after INSTANCE is assigned in textual order, so the alias links two non-null
		// registry objects.
		InfusedAbilityAliases.alias(ThickSkullAbility.INSTANCE, INSTANCE);
	}

	public ThickSkullSummonAbility(AbilityCore<ThickSkullSummonAbility> core) {
		super(core);
		// Only a can-use check is added, with no continue-use check, so requiresSummon for PACHY
		// is the only gate added here.
		this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PACHY));
	}
}

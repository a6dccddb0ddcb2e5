/*
 * Lets the falcon fruit's Hane Arashi be cast from a Falcon-infused weapon or from its summon. A
 * static registration builds a separate equipment core with its own description, icon and
 * damage-source tags. A static block then links the original ability's core to this one through
 * InfusedAbilityAliases. The constructor adds a fruit-specific gate on top of whatever checks the
 * parent class already has.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.HaneArashiAbility;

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
 * Hane Arashi usable through a Toritori Falcon-infused weapon or its summon.
 */
public class HaneArashiWeaponAbility extends HaneArashiAbility {

	public static final RegistryObject<AbilityCore<HaneArashiWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("hane_arashi_weapon", "Hane Arashi",
					(id, name) -> {
						Pair<String, Object[]> line = ImmutablePair.of("Flap falcon wings, pushing back all enemies in front of you. Projectiles are sent back too.", null);
						Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
						// The source type, haki nature and element set below are set on this new
						// core only. Nothing here copies them from the parent's core, so any
						// change to the original has to be repeated here by hand.
						return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, HaneArashiWeaponAbility::new)
								.addDescriptionLine(desc)
								.setIcon(MissingFruits.icon("hane_arashi"))
								.setSourceType(SourceType.INDIRECT)
								.setSourceHakiNature(SourceHakiNature.SPECIAL)
								.setSourceElement(SourceElement.AIR)
								.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.FALCON))
								.build("infusion");
					});

	static {
		// Static initializers run in source order, so INSTANCE is already assigned when this line
		// runs. Moving the block above the field would pass null as the alias target.
		InfusedAbilityAliases.alias(HaneArashiAbility.INSTANCE, INSTANCE);
	}

	public HaneArashiWeaponAbility(AbilityCore<HaneArashiWeaponAbility> core) {
		super(core);
		// The same predicate is registered as both the can-use check and the continue-use check.
		// Holding the infused weapon, or being the falcon summon, is therefore tested both when
		// the ability starts and while it goes on.
		this.addCanUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
		this.addContinueUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
	}
}

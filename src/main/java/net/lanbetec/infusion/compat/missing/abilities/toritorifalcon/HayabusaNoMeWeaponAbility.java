/*
 * Makes the falcon fruit's Hayabusa no Me usable through a Falcon-infused weapon or its summon. It
 * registers an equipment core and aliases the parent's core to it in a static block that runs
 * after INSTANCE is set. The constructor adds one fruit-based condition that is checked both at
 * the start of use and while use continues.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.HayabusaNoMeAbility;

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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Hayabusa no Me usable through a Toritori Falcon-infused weapon or its summon.
 */
public class HayabusaNoMeWeaponAbility extends HayabusaNoMeAbility {

	public static final RegistryObject<AbilityCore<HayabusaNoMeWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("hayabusa_no_me_weapon", "Hayabusa no Me",
					(id, name) -> {
						// The ten-second duration in this text is plain wording, not a value read
						// from this class.
						Pair<String, Object[]> line = ImmutablePair.of("Look around with the eyes of a falcon. All living beings around you can be seen through walls for 10 seconds.", null);
						Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
						// Unlike the other falcon weapon abilities, this builder sets no source
						// type, haki nature or element.
						return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, HayabusaNoMeWeaponAbility::new)
								.addDescriptionLine(desc)
								.setIcon(MissingFruits.icon("hayabusa_no_me"))
								.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.FALCON))
								.build("infusion");
					});

	static {
		// The alias call relies on INSTANCE being assigned first. Static members initialize in
		// source order, so keep this block below the field.
		InfusedAbilityAliases.alias(HayabusaNoMeAbility.INSTANCE, INSTANCE);
	}

	public HayabusaNoMeWeaponAbility(AbilityCore<HayabusaNoMeWeaponAbility> core) {
		super(core);
		// Both checks call requiresInfusedWeaponOrSummon with the falcon fruit. Either holding the
		// infused weapon or being its summon is enough to satisfy them.
		this.addCanUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
		this.addContinueUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
	}
}

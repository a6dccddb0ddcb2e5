/*
 * Makes Kyukoka available only to the falcon summon entity, not to the player holding the weapon.
 * Unlike the weapon abilities, both the unlock check and the use checks test whether the entity is
 * a summon of the falcon fruit. A static block aliases the parent's core to this core once
 * INSTANCE is set. The core carries HARDENING haki nature and BLUNT and PHYSICAL source types.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.KyukokaAbility;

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

/**
 * Kyukoka as used by the summoned falcon; only the falcon summon itself can use it.
 */
public class KyukokaSummonAbility extends KyukokaAbility {

	public static final RegistryObject<AbilityCore<KyukokaSummonAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("kyukoka_summon", "Kyukoka",
					(id, name) -> {
						Pair<String, Object[]> line = ImmutablePair.of("The summoned falcon dives straight down at very high speed, damaging all enemies around the impact and sending them flying. Only the falcon itself can use this.", null);
						Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
						// Unlocking goes through InfusionRules.isSummonOf instead of
						// canUnlockFruitAbilities, so whether a player owns the fruit plays no
						// part in unlocking this core.
						return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, KyukokaSummonAbility::new)
								.addDescriptionLine(desc)
								.setIcon(MissingFruits.icon("kyukoka"))
								.setSourceHakiNature(SourceHakiNature.HARDENING)
								.setSourceType(SourceType.BLUNT, SourceType.PHYSICAL)
								.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.FALCON))
								.build("infusion");
					});

	static {
		// Static initializers run in source order, so INSTANCE is non-null here. The alias target
		// is the summon-only core.
		InfusedAbilityAliases.alias(KyukokaAbility.INSTANCE, INSTANCE);
	}

	public KyukokaSummonAbility(AbilityCore<KyukokaSummonAbility> core) {
		super(core);
		// The gate is requiresSummon, not requiresInfusedWeaponOrSummon. Only the summon passes
		// it, and it is checked again while the ability continues.
		this.addCanUseCheck((player, abl) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.FALCON));
		this.addContinueUseCheck((player, abl) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.FALCON));
	}
}

/*
 * Makes Tobizume available only to the falcon summon, not to the weapon holder. Unlocking and use
 * are both gated on the entity being a summon of the falcon fruit. A static block records an alias
 * from the parent's core to this one after INSTANCE is created. The core is tagged with HARDENING
 * haki nature and SLASH and PHYSICAL source types, matching Kagizume's tags.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.TobizumeAbility;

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
 * Tobizume as used by the summoned falcon; only the falcon summon itself can use it.
 */
public class TobizumeSummonAbility extends TobizumeAbility {

	public static final RegistryObject<AbilityCore<TobizumeSummonAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("tobizume_summon", "Tobizume",
					(id, name) -> {
						Pair<String, Object[]> line = ImmutablePair.of("The summoned falcon dives at the target and slashes it with its talons. Only the falcon itself can use this.", null);
						Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
						// The description lists no numbers, so only its wording depends on the
						// parent ability's behaviour.
						return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, TobizumeSummonAbility::new)
								.addDescriptionLine(desc)
								.setIcon(MissingFruits.icon("tobizume"))
								.setSourceHakiNature(SourceHakiNature.HARDENING)
								.setSourceType(SourceType.SLASH, SourceType.PHYSICAL)
								.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.FALCON))
								.build("infusion");
					});

	static {
		// INSTANCE is declared above this block, so it has already been assigned when alias runs.
		// Reordering the two would pass null.
		InfusedAbilityAliases.alias(TobizumeAbility.INSTANCE, INSTANCE);
	}

	public TobizumeSummonAbility(AbilityCore<TobizumeSummonAbility> core) {
		super(core);
		// Both the can-use check and the continue-use check call requiresSummon with the falcon
		// fruit, so a player holding the weapon fails both checks.
		this.addCanUseCheck((player, abl) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.FALCON));
		this.addContinueUseCheck((player, abl) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.FALCON));
	}
}

/*
 * Exposes Kagizume from the falcon fruit through a Falcon-infused weapon or its summon. The static
 * registration builds an equipment core tagged with HARDENING haki nature and SLASH and PHYSICAL
 * source types. A static block maps the parent's core to this one through InfusedAbilityAliases
 * after INSTANCE has been created. The constructor adds the fruit-based weapon-or-summon condition
 * to both use checks.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.KagizumeAbility;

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
 * Kagizume usable through a Toritori Falcon-infused weapon or its summon.
 */
public class KagizumeWeaponAbility extends KagizumeAbility {

	public static final RegistryObject<AbilityCore<KagizumeWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("kagizume_weapon", "Kagizume",
					(id, name) -> {
						// The combo described here, including the launch on the final slash, comes
						// from the parent ability. Nothing in this class sets the number of hits.
						Pair<String, Object[]> line = ImmutablePair.of("Slash the enemies in front of you a few times with falcon talons. The last slash sends them into the air.", null);
						Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
						// The haki nature and source types set on this builder apply only to this
						// new core. They are not copied from KagizumeAbility's core.
						return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, KagizumeWeaponAbility::new)
								.addDescriptionLine(desc)
								.setIcon(MissingFruits.icon("kagizume"))
								.setSourceHakiNature(SourceHakiNature.HARDENING)
								.setSourceType(SourceType.SLASH, SourceType.PHYSICAL)
								.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.FALCON))
								.build("infusion");
					});

	static {
		// This block sits below INSTANCE so that the field is assigned before the alias is
		// recorded. Moving it above the field would hand null to alias.
		InfusedAbilityAliases.alias(KagizumeAbility.INSTANCE, INSTANCE);
	}

	public KagizumeWeaponAbility(AbilityCore<KagizumeWeaponAbility> core) {
		super(core);
		// This condition is added alongside the parent's existing checks rather than replacing
		// them, and the same condition also guards continued use.
		this.addCanUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
		this.addContinueUseCheck((player, abl) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.FALCON));
	}
}

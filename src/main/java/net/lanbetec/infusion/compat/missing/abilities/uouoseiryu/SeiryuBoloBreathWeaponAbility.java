/*
 * Registers an equipment-category copy of BoloBreathAbility for the SEIRYU fruit and aliases it to
 * the original once the class loads. The core is built with a special haki nature, a fire element,
 * an indirect source type, an icon and an unlock rule that defers to InfusionRules for SEIRYU. The
 * constructor keeps the inherited breath and adds a start check and a continue check. Both checks
 * call requiresInfusedWeaponOrSummon, so the breath needs an infused weapon or the summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.BoloBreathAbility;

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

public class SeiryuBoloBreathWeaponAbility extends BoloBreathAbility {

	public static final RegistryObject<AbilityCore<SeiryuBoloBreathWeaponAbility>> INSTANCE = InfusionModRegistry
			.registerAbility("missing_seiryu_bolo_breath_weapon", "Bolo Breath", (id, name) -> {
				// The text carries no format arguments, hence the null. The underwater restriction
				// it states comes from no code in this class.
				Pair<String, Object[]> line = ImmutablePair.of(
						"Breathe a great beam of fire that burns every enemy in it and blows up where it lands, breaking blocks and starting fires. It can't be used underwater.",
						null);
				// Registers the line under the "infusion" namespace and this ability's id, and
				// returns the components the builder attaches.
				Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);

				return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuBoloBreathWeaponAbility::new)
						.addDescriptionLine(desc)
						.setIcon(MissingFruits.icon("seiryu_bolo_breath"))
						.setSourceHakiNature(SourceHakiNature.SPECIAL)
						.setSourceElement(SourceElement.FIRE)
						.setSourceType(SourceType.INDIRECT)
						.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SEIRYU))
						.build("infusion");
			});

	static {
		// Runs after INSTANCE is assigned because static initializers follow textual order.
		// Placing it earlier would alias the original to null.
		InfusedAbilityAliases.alias(BoloBreathAbility.INSTANCE, INSTANCE);
	}

	public SeiryuBoloBreathWeaponAbility(AbilityCore<SeiryuBoloBreathWeaponAbility> core) {
		super(core);
		// The start check and the continue check share one test, so a breath in progress is held
		// to the same rule as a new one.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper
				.requiresInfusedWeaponOrSummon(player, MissingFruits.SEIRYU));
	}
}

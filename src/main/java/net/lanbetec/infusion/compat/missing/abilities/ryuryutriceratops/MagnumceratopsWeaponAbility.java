/*
 * Registers an equipment-category version of the Magnumceratops dive for the Tricera fruit and
 * ties it to the base ability. The core built for INSTANCE constructs this class through the
 * constructor reference. The static block then links the base core to it through
 * InfusedAbilityAliases. Each instance keeps the inherited dive behaviour and adds its own use
 * conditions.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.MagnumceratopsAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class MagnumceratopsWeaponAbility extends MagnumceratopsAbility {

	public static final RegistryObject<AbilityCore<MagnumceratopsWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("magnumceratops_weapon", "Magnumceratops",
			(name, id) -> new AbilityCore.Builder<>(name, id, AbilityCategory.EQUIPMENT, MagnumceratopsWeaponAbility::new)
					.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", name, ImmutablePair.of("While flying with the frill, dive head first where you are looking, damaging all enemies around the impact and sending them flying. The higher the dive, the higher the damage.", (Object[]) null)))
					.setIcon(MissingFruits.icon("magnumceratops"))
					.setSourceHakiNature(SourceHakiNature.HARDENING)
					.setSourceType(SourceType.PHYSICAL)
					.setUnlockCheck(p -> InfusionRules.canUnlockFruitAbilities(p, MissingFruits.TRICERA))
					.build("infusion")
	);

	static {
		// This runs after INSTANCE is assigned, because static initializers execute in textual
		// order, so the alias receives the registered object and not null; moving this block above
		// the field would break that.
		InfusedAbilityAliases.alias(MagnumceratopsAbility.INSTANCE, INSTANCE);
	}

	public MagnumceratopsWeaponAbility(AbilityCore<MagnumceratopsWeaponAbility> core) {
		super(core);
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TRICERA));
		// The same condition is registered twice, once for starting the ability and once as a
		// continue-use check, so it is also tested while the ability is in use.
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TRICERA));
	}

}

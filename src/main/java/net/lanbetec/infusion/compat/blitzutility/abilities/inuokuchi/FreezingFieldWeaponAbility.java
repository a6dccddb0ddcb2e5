/*
 * Registers the Frozen Field equipment ability for the Okuchi fruit and gives it use rules tied to
 * the infused weapon in place of the parent ability's own. The static INSTANCE entry is built once
 * through InfusionModRegistry. Each instance made by the core's factory runs the constructor,
 * which replaces the inherited checks with a ground requirement plus an infused-weapon-or-summon
 * requirement.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.abilities.inuokuchi.FreezingFieldAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class FreezingFieldWeaponAbility extends FreezingFieldAbility {

    /**
     * The registered id is freezing_field_weapon while the shown name is Frozen Field. The cast
     * (Object[]) null types the description pair's right side as an argument array with none
     * given.
     */
    public static final RegistryObject<AbilityCore<FreezingFieldWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("freezing_field_weapon", "Frozen Field",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, FreezingFieldWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "Plants the infused weapon and freezes a huge area around you along with everyone inside of it.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("freezing_field"))
                            .setSourceElement(SourceElement.ICE)
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public FreezingFieldWeaponAbility(AbilityCore<FreezingFieldWeaponAbility> core) {
        super(core);

        // Clearing runs after super(core) and before the new checks, so the parent constructor's
        // checks are dropped while the ones added below remain.
        this.clearUseChecks();
        this.clearContinueChecks();
        // Standing on the ground is required only to start; the continue check below does not
        // repeat it.
        this.addCanUseCheck(AbilityUseConditions::requiresOnGround);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
    }
}

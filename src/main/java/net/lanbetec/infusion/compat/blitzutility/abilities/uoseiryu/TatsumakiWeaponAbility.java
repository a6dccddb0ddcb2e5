/*
 * Registers an equipment variant of Tatsumaki that Seiryu's fruit unlocks and that runs only while
 * the user holds a Seiryu-infused weapon or is a Seiryu summon. The constructor replaces the
 * parent's start and continue checks with that single test.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.TatsumakiAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class TatsumakiWeaponAbility extends TatsumakiAbility {

    /**
     * Unlike the summon-only Shoryu variant, unlocking goes through canUnlockFruitAbilities rather
     * than a summon test. Only the haki nature is set here, with no source type or element.
     */
    public static final RegistryObject<AbilityCore<TatsumakiWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "tatsumaki_weapon", "Tatsumaki",
            (id, name) -> new AbilityCore.Builder<TatsumakiWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, TatsumakiWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of(
                            "Whips up a raging vortex of violent tornadoes that lift and crush nearby enemies.",
                            null)))
                    .setIcon(BlitzFruits.icon("tatsumaki"))
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, BlitzFruits.SEIRYU))
                    .build("infusion"));

    public TatsumakiWeaponAbility(AbilityCore<TatsumakiWeaponAbility> core) {
        super(core);

        // Clearing first keeps only the weapon-or-summon checks below and drops any conditions
        // TatsumakiAbility added in its own constructor.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((e, ab) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, BlitzFruits.SEIRYU));
        this.addContinueUseCheck((e, ab) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, BlitzFruits.SEIRYU));
    }
}

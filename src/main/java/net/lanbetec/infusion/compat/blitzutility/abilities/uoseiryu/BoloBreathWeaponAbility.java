/*
 * Registers an equipment Bolo Breath ability that keeps all the firing behaviour of
 * BoloBreathAbility and changes only who may use it. The registry entry gives the description,
 * icon, special haki nature and fire element. It unlocks only when InfusionRules allows SEIRYU
 * fruit abilities. The constructor then swaps the inherited use and continue gates for one rule:
 * the user needs an infused SEIRYU weapon or summon.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.BoloBreathAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Weapon version of Bolo Breath. */
public class BoloBreathWeaponAbility extends BoloBreathAbility {

    /**
     * The builder's unlock check decides who may gain the ability, while the constructor's checks
     * gate each use; both key on BlitzFruits.SEIRYU, so changing the fruit means editing both
     * places.
     */
    public static final RegistryObject<AbilityCore<BoloBreathWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("bolo_breath_weapon", "Bolo Breath", (id, name) -> new AbilityCore.Builder<BoloBreathWeaponAbility>(
                    id, name, AbilityCategory.EQUIPMENT, BoloBreathWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of(
                                            "Gathers flames and unleashes a devastating draconic heat ray. In its alternate mode three massive fireballs are spat out instead, exploding on impact.",
                                            null)))
                            .setIcon(BlitzFruits.icon("bolo_breath"))
                            .setSourceHakiNature(SourceHakiNature.SPECIAL)
                            .setSourceElement(SourceElement.FIRE)
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.SEIRYU))
                            .build("infusion"));

    public BoloBreathWeaponAbility(AbilityCore<BoloBreathWeaponAbility> core) {
        super(core);
        // Clearing runs after super(core) has added the parent's gates and before the new ones are
        // added; clearing any later would also wipe the infused-weapon checks.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.SEIRYU));
        // The same rule is tested again while the ability continues, not only when it starts.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.SEIRYU));
    }
}

/*
 * Registers a Seiryu Chomp ability that only a SEIRYU summon can unlock and use, keeping the bite
 * behaviour of SeiryuChompAbility. The registry entry gives it hardening haki nature, an icon and
 * a description. The unlock check uses InfusionRules.isSummonOf. The constructor clears every
 * inherited check, adds back the momentum-ability condition together with a summon requirement,
 * and makes continuation depend on the summon requirement alone.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.SeiryuChompAbility;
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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Summon-only version for UO Seiryu.
 */
public class SeiryuChompSummonAbility extends SeiryuChompAbility {

    /**
     * The unlock check and the constructor's use check both test for a SEIRYU summon, one when
     * granting the ability and one on each use.
     */
    public static final RegistryObject<AbilityCore<SeiryuChompSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("seiryu_chomp_summon",
            "Seiryu Chomp", (id, name) -> new AbilityCore.Builder<SeiryuChompSummonAbility>(id, name, AbilityCategory.EQUIPMENT, SeiryuChompSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of(
                            "The summoned Seiryu clamps its jaws around a target, dragging them into "
                                    + "its maw and biting down repeatedly. Only Seiryu itself can use this.", null)))
                    .setIcon(BlitzFruits.icon("seiryu_chomp"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.SEIRYU))
                    .build("infusion"));

    public SeiryuChompSummonAbility(AbilityCore<SeiryuChompSummonAbility> core) {
        super(core);
        // Clearing drops all of the parent's use checks, so any of them still wanted must be added
        // again below, as the momentum check is.
        this.clearUseChecks();
        this.clearContinueChecks();
        // Both checks added here must pass before a use; a summon that fails the momentum
        // condition cannot start the chomp.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.SEIRYU));
        // Continuation keeps only the summon check; the momentum condition is not tested again
        // once the chomp has started.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.SEIRYU));
    }
}

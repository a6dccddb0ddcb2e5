/*
 * Defines a Seiryu-only variant of the Shoryu Kaen Hakke ability under the infusion namespace. A
 * registry entry builds its core with physical, fire and hardening-haki source data. The
 * constructor swaps the inherited use rules for a momentum check plus a Seiryu-summon check, and
 * that summon check also guards continued use.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.ShoryuKaenHakkeAbility;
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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class ShoryuKaenHakkeSummonAbility extends ShoryuKaenHakkeAbility {

    /**
     * The unlock check makes the ability available only to an entity that InfusionRules treats as
     * a Seiryu summon. The can-use checks in the constructor run that summon test again each time
     * the ability is used.
     */
    public static final RegistryObject<AbilityCore<ShoryuKaenHakkeSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "shoryu_kaen_hakke_summon", "Shoryu Kaen Hakke",
            (id, name) -> new AbilityCore.Builder<ShoryuKaenHakkeSummonAbility>(id, name, AbilityCategory.EQUIPMENT, ShoryuKaenHakkeSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of(
                            "The summoned Seiryu hurls its blazing body at the nearest enemy, detonating on impact in a massive fiery explosion. Only Seiryu itself can use this.",
                            null)))
                    .setIcon(BlitzFruits.icon("shoryu_kaen_hakke"))
                    .setSourceType(SourceType.PHYSICAL)
                    .setSourceElement(SourceElement.FIRE)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck(e -> InfusionRules.isSummonOf(e, BlitzFruits.SEIRYU))
                    .build("infusion"));

    public ShoryuKaenHakkeSummonAbility(AbilityCore<ShoryuKaenHakkeSummonAbility> core) {
        super(core);

        // Both lists are cleared before anything is added, so the checks below replace whatever
        // the parent constructor set up instead of stacking on top of it.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        // The same summon test is registered for starting and for continuing, so a use already
        // under way is checked again, not just its start.
        this.addCanUseCheck((e, ab) -> InfusedAbilityHelper.requiresSummon(e, BlitzFruits.SEIRYU));
        this.addContinueUseCheck((e, ab) -> InfusedAbilityHelper.requiresSummon(e, BlitzFruits.SEIRYU));
    }
}

/*
 * Restricts the inherited Mauling ability to a summoned Cerberus. Its core is registered with
 * hardening haki nature and an unlock check that passes only for a Cerberus summon. The
 * constructor replaces the parent's use and continue checks. Starting then requires both the
 * momentum condition and the summon requirement, and continuing requires only the summon
 * requirement.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus;

import net.lanbetec.blitzutility.abilities.inucerberus.MaulingAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Summon-only variant of {@link MaulingAbility}, usable only by a summoned Cerberus.
 */
public class MaulingSummonAbility extends MaulingAbility {

    public static final RegistryObject<AbilityCore<MaulingSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("mauling_summon", "Mauling", (id, name) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("The summoned Cerberus grabs a target with all three heads and mauls them, leaving them "
                + "bleeding and burning in hell flames. Only Cerberus itself can use this.", null);
        Component[] description = AbilityHelper.registerDescriptionText("infusion", id, descLine);
        return new AbilityCore.Builder<MaulingSummonAbility>(id, name, AbilityCategory.EQUIPMENT, MaulingSummonAbility::new)
                .addDescriptionLine(description)
                .setIcon(BlitzFruits.icon("mauling"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.CERBERUS))
                .build("infusion");
    });

    public MaulingSummonAbility(AbilityCore<MaulingSummonAbility> core) {
        super(core);

        // Cleared before the adds so the replacement checks are not wiped; none of the parent's
        // checks carry over.
        this.clearUseChecks();
        this.clearContinueChecks();
        // The momentum condition comes from the general use conditions and sits alongside the
        // summon requirement; it is not added as a continue check.
        this.addCanUseCheck((entity, ability) -> AbilityUseConditions.canUseMomentumAbilities(entity, ability));
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.CERBERUS));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.CERBERUS));
    }
}

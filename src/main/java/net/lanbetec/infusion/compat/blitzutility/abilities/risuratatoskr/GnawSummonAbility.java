/*
 * Registers a summon-only copy of Gnaw as an EQUIPMENT ability with id gnaw_summon, ICE element,
 * FIST source type and HARDENING Haki nature. Unlike the weapon variants, its unlock check is
 * InfusionRules.isSummonOf for Ratatoskr, and its use and continue checks are
 * InfusedAbilityHelper.requiresSummon. An entity holding the infused weapon therefore does not
 * qualify. The constructor clears the checks inherited from GnawAbility before installing these.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr;

import net.lanbetec.blitzutility.abilities.risuratatoskr.GnawAbility;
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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summon version of Gnaw, only usable by the summoned Ratatoskr itself.
 */
public class GnawSummonAbility extends GnawAbility
{
    /**
     * Built through the same registry factory as the other Ratatoskr abilities, with a single
     * description line whose pair has null as its second element.
     */
    public static final RegistryObject<AbilityCore<GnawSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("gnaw_summon",
            "Gnaw", (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("The summoned Ratatoskr grabs an opponent and bites them with freezing teeth, leaving them dizzy and locked in Flash Freeze. Only Ratatoskr itself can use this.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, GnawSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(BlitzFruits.icon("gnaw"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST)
                        .setSourceElement(SourceElement.ICE)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.RATATOSKR))
                        .build("infusion");
            });

    public GnawSummonAbility(AbilityCore<GnawSummonAbility> core)
    {
        super(core);

        // Clearing first drops every check GnawAbility added, so requiresSummon is the only gate
        // left for starting. The continue checks are cleared and replaced the same way, so
        // continued use is judged by the summon requirement and not by the inherited rules.
        this.clearUseChecks();
        this.clearContinueChecks();

        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, BlitzFruits.RATATOSKR));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, BlitzFruits.RATATOSKR));
    }
}

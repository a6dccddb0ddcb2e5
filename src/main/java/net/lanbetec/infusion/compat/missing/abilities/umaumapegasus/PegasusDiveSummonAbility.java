/*
 * Registers the pegasus summon's copy of the base dive ability as pegasus_dive_summon, tagged with
 * hardening Haki nature and a physical source type. The static block aliases the base core to this
 * one. Only the pegasus summon passes the unlock check. The constructor's start and continue
 * checks hold the inherited leap-and-dive to that same user for the whole use.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusDiveAbility;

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
 * Summon variant of Dive — the pegasus leaps upward (if grounded) and then
 * dives on an enemy, hitting every enemy near the landing spot.
 * Only usable by the infused pegasus summon itself.
 */
public class PegasusDiveSummonAbility extends PegasusDiveAbility
{
    /**
     * The lambda receives the id and display name and returns the built core, and the description
     * is registered against that id.
     */
    public static final RegistryObject<AbilityCore<PegasusDiveSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_dive_summon",
            "Dive",
            (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("The summoned pegasus leaps into the air if it is on the ground, then dives on its target. Every enemy around the landing is hit and thrown out. Only the pegasus itself can use this.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The haki nature and source type set here describe hits from this ability to the
                // library's damage code, so the landing hits count as physical hardening damage.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusDiveSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_dive"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    static { InfusedAbilityAliases.alias(PegasusDiveAbility.INSTANCE, INSTANCE); }

    /**
     * Leap, dive and landing hits are all inherited, and only the use conditions are added here.
     */
    public PegasusDiveSummonAbility(AbilityCore<PegasusDiveSummonAbility> core)
    {
        super(core);
        // Start condition: the user must be the pegasus summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PEGASUS));
        // Continue condition: the same test, so if it fails partway through, the dive in progress
        // ends.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PEGASUS));
    }
}

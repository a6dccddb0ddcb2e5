/*
 * Gives the infused Onyudo summon its own copy of inomissing's DreadGaze, restricted to that
 * summon. INSTANCE registers the core with a description, an icon and an ONYUDO-summon unlock
 * check. The static block aliases the original DreadGaze core to it, and the constructor adds
 * summon-only use checks on top of the parent behaviour.
 */
package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import com.inovactio.inomissing.abilities.hitohitoonyudo.DreadGazeAbility;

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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** The infused-summon form of {@code inomissing}'s DreadGaze; see {@link GiantsStompSummonAbility} for shared details. */
public class DreadGazeSummonAbility extends DreadGazeAbility
{
    public static final RegistryObject<AbilityCore<DreadGazeSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("dread_gaze_summon", "Dread Gaze", (abilityId, name) ->
    {
        Pair<String, Object[]> description = ImmutablePair.of("The summoned onyudo stares down the nearby enemies " +
                        "looking at it, weakening and slowing them. Only the onyudo itself can use this.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        // No source type or Haki nature is set here, unlike Earth Splitter and Giant's Stomp, so
        // both are left unset on this core.
        return new AbilityCore.Builder<DreadGazeSummonAbility>(abilityId, name, AbilityCategory.EQUIPMENT, DreadGazeSummonAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("dread_gaze"))
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.ONYUDO))
                .build("infusion");
    });

    /**
     * Must follow the INSTANCE declaration, because static initialization runs top to bottom and
     * INSTANCE has to be set before it is aliased.
     */
    static
    {
        InfusedAbilityAliases.alias(DreadGazeAbility.INSTANCE, INSTANCE);
    }

    public DreadGazeSummonAbility(AbilityCore<DreadGazeSummonAbility> core)
    {
        super(core);
        // Checked when use starts and again while it continues, both times requiring the ONYUDO
        // summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.ONYUDO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.ONYUDO));
    }
}

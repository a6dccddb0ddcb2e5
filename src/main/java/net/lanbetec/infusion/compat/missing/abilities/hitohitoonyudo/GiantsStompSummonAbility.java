package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import com.inovactio.inomissing.abilities.hitohitoonyudo.GiantsStompAbility;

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
 * The infused-summon form of {@code inomissing}'s Giant's Stomp ability.
 *
 * <p>It is unlocked only for the {@link MissingFruits#ONYUDO} summon, can only be used and kept up
 * by the summon itself, and is registered with {@link InfusedAbilityAliases} as an alias of the
 * original ability.
 */
public class GiantsStompSummonAbility extends GiantsStompAbility
{
    /**
     * Registered as "giants_stomp_summon"; the damage is marked physical and hardening-natured.
     */
    public static final RegistryObject<AbilityCore<GiantsStompSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("giants_stomp_summon", "Giant's Stomp", (abilityId, name) ->
    {
        // We need this variable to explicitly say that it is a <Pair<String, Object[]>. Otherwise Java breaks.
        Pair<String, Object[]> description = ImmutablePair.of("The summoned onyudo stomps the ground. " +
                        "All nearby enemies standing on it are damaged and knocked down for a moment. Only the onyudo itself can use this.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<GiantsStompSummonAbility>(abilityId, name, AbilityCategory.EQUIPMENT, GiantsStompSummonAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("giants_stomp"))
                .setSourceType(SourceType.PHYSICAL)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.ONYUDO))
                .build("infusion");
    });

    static
    {
        // Maps the original Giant's Stomp core to this one when the class loads; INSTANCE is set
        // first because static initialisers run in textual order.
        InfusedAbilityAliases.alias(GiantsStompAbility.INSTANCE, INSTANCE);
    }

    public GiantsStompSummonAbility(AbilityCore<GiantsStompSummonAbility> core)
    {
        super(core);
        // Gates the start of the ability on the user being the Onyudo summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.ONYUDO));
        // Checked again every tick of use, so an entity that stops being the summon loses the
        // ability mid-use.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.ONYUDO));
    }
}

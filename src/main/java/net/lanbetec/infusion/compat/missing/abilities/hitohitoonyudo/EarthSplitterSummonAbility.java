/*
 * Restricts a copy of inomissing's Earth Splitter to the infused Onyudo summon. Registration
 * builds a core marked as physical damage with a hardening Haki nature, unlocked only for the
 * ONYUDO summon. The static block then registers the original Earth Splitter core as aliased to
 * this one, and the constructor layers summon-only start and continue checks over
 * EarthSplitterAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import com.inovactio.inomissing.abilities.hitohitoonyudo.EarthSplitterAbility;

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

/** The infused-summon form of {@code inomissing}'s Earth Splitter; see {@link GiantsStompSummonAbility} for shared details. */
public class EarthSplitterSummonAbility extends EarthSplitterAbility
{
    public static final RegistryObject<AbilityCore<EarthSplitterSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("earth_splitter_summon", "Earth Splitter", (abilityId, name) ->
    {
        Pair<String, Object[]> description = ImmutablePair.of("The summoned onyudo raises its weapon and brings it down, " +
                        "splitting the ground in a long line in front of it. Enemies on the line " +
                        "take heavy damage and are knocked down. Only the onyudo itself can use this.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<EarthSplitterSummonAbility>(abilityId, name, AbilityCategory.EQUIPMENT, EarthSplitterSummonAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("earth_splitter"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.ONYUDO))
                .build("infusion");
    });

    /**
     * Static initializers run in source order, so this block sees the already-built INSTANCE, and
     * the alias is registered the first time the class is initialized.
     */
    static
    {
        InfusedAbilityAliases.alias(EarthSplitterAbility.INSTANCE, INSTANCE);
    }

    public EarthSplitterSummonAbility(AbilityCore<EarthSplitterSummonAbility> core)
    {
        super(core);
        // Both checks call requiresSummon with ONYUDO, the same fruit as the unlock check;
        // changing one without the other would let the ability unlock for an entity that can never
        // use it.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.ONYUDO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.ONYUDO));
    }
}

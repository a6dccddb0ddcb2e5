/*
 * Makes inomissing's Thrash usable by the summoned Orochi and nobody else. INSTANCE registers a
 * new core with a description, an icon, physical hardening-Haki source settings and an unlock
 * check that passes only for the OROCHI summon. The static block then maps the original Thrash
 * core to this one through InfusedAbilityAliases. The constructor keeps ThrashAbility's behaviour
 * and only adds the summon-only checks.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.ThrashAbility;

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
 * The summon form of {@code inomissing}'s Thrash ability, only usable by the
 * {@link MissingFruits#OROCHI} summon itself. It is registered with {@link InfusedAbilityAliases}
 * as an alias of the original ability.
 */
public class ThrashSummonAbility extends ThrashAbility
{
    public static final RegistryObject<AbilityCore<ThrashSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("thrash_summon", "Thrash", (abilityId, name) ->
    {
        // We need this variable to explicitly say that it is a <Pair<String, Object[]>. Otherwise Java breaks.
        Pair<String, Object[]> description = ImmutablePair.of("The summoned Orochi sweeps its necks in front of it, " +
                        "hitting all enemies there, sending them flying and breaking weak blocks. Only the Orochi itself can use this.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<ThrashSummonAbility>(abilityId, name, AbilityCategory.EQUIPMENT, ThrashSummonAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("thrash"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.OROCHI))
                .build("infusion");
    });

    /**
     * Java runs static initializers in textual order, so INSTANCE is already assigned when this
     * block passes it to alias; moving the block above the field would hand over null.
     */
    static
    {
        InfusedAbilityAliases.alias(ThrashAbility.INSTANCE, INSTANCE);
    }

    public ThrashSummonAbility(AbilityCore<ThrashSummonAbility> core)
    {
        super(core);
        // The same summon test guards both starting and continuing use, so any other entity is
        // refused at either stage.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.OROCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.OROCHI));
    }
}

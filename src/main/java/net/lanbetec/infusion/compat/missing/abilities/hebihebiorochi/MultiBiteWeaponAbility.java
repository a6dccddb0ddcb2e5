package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.MultiBiteAbility;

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
 * The infused-weapon form of {@code inomissing}'s Multi Bite ability. It can only be used while
 * holding a weapon infused with the {@link MissingFruits#OROCHI} fruit, or by the summon itself,
 * and is registered with {@link InfusedAbilityAliases} as an alias of the original ability.
 */
public class MultiBiteWeaponAbility extends MultiBiteAbility
{
    /**
     * Registered under the "infusion" namespace with id "multi_bite_weapon"; the lambda builds the
     * core from the id and display name it is handed.
     */
    public static final RegistryObject<AbilityCore<MultiBiteWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("multi_bite_weapon", "Multi Bite", (abilityId, name) ->
    {
        // We need this variable to explicitly say that it is a <Pair<String, Object[]>. Otherwise Java breaks.
        Pair<String, Object[]> description = ImmutablePair.of("Each serpent head bites one of the enemies in front of you.", null);
        // The description has no format arguments, so the second half of the pair is null.
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<MultiBiteWeaponAbility>(abilityId, name, AbilityCategory.EQUIPMENT, MultiBiteWeaponAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("multi_bite"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.OROCHI))
                .build("infusion");
    });

    static
    {
        // Runs once when the class loads, after INSTANCE is assigned, so the alias always points
        // at the registry object rather than null.
        InfusedAbilityAliases.alias(MultiBiteAbility.INSTANCE, INSTANCE);
    }

    public MultiBiteWeaponAbility(AbilityCore<MultiBiteWeaponAbility> core)
    {
        super(core);
        // The same check is used to start and to keep going, so dropping the infused weapon
        // mid-use ends the ability.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.OROCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.OROCHI));
    }
}

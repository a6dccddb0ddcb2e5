package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import com.inovactio.inomissing.abilities.hitohitoonyudo.GreatSweepAbility;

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
 * The infused-weapon form of {@code inomissing}'s Great Sweep ability. It can only be used while
 * holding a weapon infused with the {@link MissingFruits#ONYUDO} fruit, or by the summon itself,
 * and is registered with {@link InfusedAbilityAliases} as an alias of the original ability.
 */
public class GreatSweepWeaponAbility extends GreatSweepAbility
{
    /**
     * Registered as "great_sweep_weapon"; unlike the summon-only abilities, the player holding the
     * infused weapon can unlock it.
     */
    public static final RegistryObject<AbilityCore<GreatSweepWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("great_sweep_weapon", "Great Sweep", (abilityId, name) ->
    {
        // We need this variable to explicitly say that it is a <Pair<String, Object[]>. Otherwise Java breaks.
        Pair<String, Object[]> description = ImmutablePair.of("Sweep the infused weapon in a wide arc in front of you, " +
                        "hitting all the enemies there and sending them away. A better weapon deals more damage.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<GreatSweepWeaponAbility>(abilityId, name, AbilityCategory.EQUIPMENT, GreatSweepWeaponAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("great_sweep"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ONYUDO))
                .build("infusion");
    });

    static
    {
        // Runs once at class load, after INSTANCE is assigned, tying the original Great Sweep core
        // to this registry object.
        InfusedAbilityAliases.alias(GreatSweepAbility.INSTANCE, INSTANCE);
    }

    public GreatSweepWeaponAbility(AbilityCore<GreatSweepWeaponAbility> core)
    {
        super(core);
        // Either holding an Onyudo-infused weapon or being the summon passes; anyone else is
        // refused.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ONYUDO));
        // The same check is run while in use, so putting the weapon away ends the sweep.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ONYUDO));
    }
}

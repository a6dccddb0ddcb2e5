/*
 * Defines the Beetle Ram variant that only the summoned rhinoceros beetle can use, built on the
 * base mod's BeetleRamAbility and registered as an equipment ability in the infusion namespace.
 * The registry entry sets the description, icon, hardening Haki nature and blunt plus physical
 * damage types. It unlocks only for entities that InfusionRules treats as a Kabuto summon. The
 * static block links the base ability's core to this one, and each instance adds a summon
 * requirement on top of the checks it inherits.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import com.inovactio.inomissing.abilities.mushikabutomushi.BeetleRamAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class BeetleRamSummonAbility extends BeetleRamAbility {
    /**
     * The lambda receives the registered id and display name, and that same id keys the
     * description text, so renaming the id also changes where the text is registered.
     */
    public static final RegistryObject<AbilityCore<BeetleRamSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("beetle_ram_summon", "Beetle Ram", (id, name) ->
            new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BeetleRamSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("The summoned beetle charges forward with its horn, damaging all enemies in its path and pushing them away. The charge also breaks leaves, glass and wood. Only the beetle itself can use this.", null)))
                    .setIcon(MissingFruits.icon("beetle_ram"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.BLUNT, SourceType.PHYSICAL)
                    .setUnlockCheck((entity) -> InfusionRules.isSummonOf(entity, MissingFruits.KABUTO))
                    .build("infusion"));

    static {
        // Runs once when the class initialises. INSTANCE is declared above this block, so it is
        // already assigned when it is passed here.
        InfusedAbilityAliases.alias(BeetleRamAbility.INSTANCE, INSTANCE);
    }

    public BeetleRamSummonAbility(AbilityCore<BeetleRamSummonAbility> core) {
        super(core);
        // The same summon requirement is checked when use starts and again while use continues, so
        // an entity that stops meeting it cannot carry on.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KABUTO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KABUTO));
    }
}

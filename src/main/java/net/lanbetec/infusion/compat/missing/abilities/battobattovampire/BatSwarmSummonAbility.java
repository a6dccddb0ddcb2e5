/*
 * Defines a variant of BatSwarmAbility that only the vampire summon can use. It has a registry
 * entry whose core builds this class, an alias from the base ability's core to this one, and use
 * checks on each instance. The registry lambda runs through InfusionModRegistry.registerAbility.
 * The static block runs once, when the class is first initialized. Each constructed instance then
 * gets its own pair of checks, and all other behaviour comes from BatSwarmAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.BatSwarmAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Swarm of Bats: every attack goes through the summoned vampire bat for a short time. */
public class BatSwarmSummonAbility extends BatSwarmAbility {

    public static final RegistryObject<AbilityCore<BatSwarmSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("bat_swarm_summon", "Swarm of Bats",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("The summoned vampire bat bursts into a swarm of bats, letting every attack go through it for a short time. Only the bat itself can use this.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BatSwarmSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("bat_swarm"))
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        // Route the base BatSwarmAbility to this variant.
        InfusedAbilityAliases.alias(BatSwarmAbility.INSTANCE, INSTANCE);
    }

    public BatSwarmSummonAbility(AbilityCore<BatSwarmSummonAbility> core) {
        super(core);
        // The can-use and continue-use checks use the same predicate, so any change to the summon
        // rule has to be made on both lines.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.VAMPIRE));
    }
}

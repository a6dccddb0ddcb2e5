/*
 * Registers a passive, summon-only variant of the spinosaurus Frenzy ability as frenzy_summon,
 * inheriting its damage behaviour from FrenzyAbility. A factory handed to
 * InfusionModRegistry.registerAbility builds the core with AbilityType.PASSIVE and no damage
 * source settings. The static block aliases the parent's core to INSTANCE once that field is set.
 * Each instance adds one gate, a can-use check that the holder is a SPINO summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.FrenzyAbility;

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
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class FrenzySummonAbility extends FrenzyAbility {

    /**
     * The factory receives the registered id and name. Its description goes into the infusion
     * namespace, matching the namespace passed to build.
     */
    public static final RegistryObject<AbilityCore<FrenzySummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("frenzy_summon", "Frenzy",
            (abilityId, abilityName) -> {
                // The Object[] cast keeps the pair typed as Pair<String, Object[]>. The
                // description line has no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("The summoned spinosaurus deals more damage to enemies that have less than half of their health. Only the spinosaurus itself can use this.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // This builder overload takes AbilityType.PASSIVE, and no source type or haki
                // nature is set. Unlocking needs InfusionRules.isSummonOf for SPINO.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, FrenzySummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("frenzy"))
                        .setUnlockCheck(livingEntity -> InfusionRules.isSummonOf(livingEntity, MissingFruits.SPINO))
                        .build("infusion");
            });

    static {
        // Static initializers run in textual order, so this block must follow INSTANCE; otherwise
        // alias would get null.
        InfusedAbilityAliases.alias(FrenzyAbility.INSTANCE, INSTANCE);
    }

    public FrenzySummonAbility(AbilityCore<FrenzySummonAbility> core) {
        super(core);
        // Only a can-use check is added here, with no continue-use check, so requiresSummon for
        // SPINO is the single gate on this passive.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
    }
}

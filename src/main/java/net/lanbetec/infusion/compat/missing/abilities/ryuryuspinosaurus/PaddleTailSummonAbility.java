/*
 * Registers a summon-only variant of the spinosaurus Paddle Tail sweep as paddle_tail_summon,
 * reusing the spin and block-breaking behaviour of PaddleTailAbility. A factory passed to
 * InfusionModRegistry.registerAbility builds the core with physical damage and hardening haki
 * nature. Once INSTANCE holds that core, the static block aliases the parent's core to it. Each
 * instance requires the holder to be a SPINO summon, both when the sweep starts and while it
 * continues.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.PaddleTailAbility;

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

public class PaddleTailSummonAbility extends PaddleTailAbility {

    /**
     * The factory gets the id and display name from registerAbility. Its description text is
     * registered under the infusion namespace, the same one passed to build.
     */
    public static final RegistryObject<AbilityCore<PaddleTailSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("paddle_tail_summon", "Paddle Tail",
            (abilityId, abilityName) -> {
                // Casting null to Object[] fixes the pair's right type to match the declaration.
                // The line carries no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("The summoned spinosaurus spins and sweeps its huge tail around it, hitting all nearby enemies, pushing them away and breaking weak blocks. Only the spinosaurus itself can use this.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // The constructor reference makes the core produce this subclass. Unlocking is
                // limited to entities that InfusionRules.isSummonOf accepts for SPINO.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, PaddleTailSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("paddle_tail"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(livingEntity -> InfusionRules.isSummonOf(livingEntity, MissingFruits.SPINO))
                        .build("infusion");
            });

    static {
        // This must run after INSTANCE is assigned, and static initializers run in textual order,
        // so moving it up would alias null.
        InfusedAbilityAliases.alias(PaddleTailAbility.INSTANCE, INSTANCE);
    }

    public PaddleTailSummonAbility(AbilityCore<PaddleTailSummonAbility> core) {
        super(core);
        // Activation requires requiresSummon to pass for SPINO.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
        // The same test as a continue-use check keeps enforcing the summon condition for as long
        // as the sweep is active, not only at its start.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
    }
}

/*
 * Gives Throat Hold from the base ability mod a Saber version that only the summoned saber tiger
 * can hold or use, while the hold behaviour itself is inherited. Unlike the weapon abilities,
 * unlocking depends on InfusionRules.isSummonOf and both use checks call requiresSummon, so a
 * player holding an infused weapon does not pass. The static block runs after INSTANCE is
 * registered and aliases the base core to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.ThroatHoldAbility;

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
 * The Neko Neko no Mi - Saber Tiger version of Throat Hold.
 * Only usable by the summoned saber tiger itself.
 */
public class ThroatHoldSummonAbility extends ThroatHoldAbility {
    /**
     * Set before the static block below runs, since static initializers follow source order.
     */
    public static final RegistryObject<AbilityCore<ThroatHoldSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "throat_hold_summon",
            "Throat Hold",
            (abilityId, abilityName) -> {
                // The text has no arguments, so the array slot of the pair is null.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "After a Pounce, the summoned saber tiger holds the enemy it threw down under its fangs. The enemy cannot move and takes damage through part of its armor. Only the saber tiger itself can use this.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, line);
                // Unlocking depends on isSummonOf for Saber, not on canUnlockFruitAbilities, so
                // only the saber tiger summon unlocks it.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, ThroatHoldSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("throat_hold"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(e -> InfusionRules.isSummonOf(e, MissingFruits.SABER))
                        .build("infusion");
            }
    );

    static {
        // Maps the base Throat Hold core to this summon-only core; this block reads INSTANCE, so
        // it must stay below the field.
        InfusedAbilityAliases.alias(ThroatHoldAbility.INSTANCE, INSTANCE);
    }

    public ThroatHoldSummonAbility(AbilityCore<ThroatHoldSummonAbility> core) {
        super(core);
        // Only an entity that passes requiresSummon for Saber can start the hold.
        this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresSummon(e, MissingFruits.SABER));
        // The summon condition is tested again while the hold continues, not only when it begins.
        this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresSummon(e, MissingFruits.SABER));
    }
}

/*
 * Registers an equipment-category variant of the spinosaurus Rending Claw slash as
 * rending_claw_weapon, inheriting the slash from RendingClawAbility. A factory passed to
 * InfusionModRegistry.registerAbility builds the core with physical damage and hardening haki
 * nature. Like the other weapon variants, unlocking goes through
 * InfusionRules.canUnlockFruitAbilities, and use through a weapon-or-summon test, both for SPINO.
 * The static block aliases the parent's core to INSTANCE after that field is initialised.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.RendingClawAbility;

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

public class RendingClawWeaponAbility extends RendingClawAbility {

    /**
     * The lambda receives the registered id and name. It registers the description under the
     * infusion namespace, matching the build call.
     */
    public static final RegistryObject<AbilityCore<RendingClawWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("rending_claw_weapon", "Rending Claw",
            (abilityId, abilityName) -> {
                // The cast makes the null an Object[], so the pair fits Pair<String, Object[]>.
                // The description line has no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("Slash the enemies in front of you with spinosaurus claws, making them bleed and sending them flying.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // RendingClawWeaponAbility::new makes the core build this subclass. Unlocking
                // requires canUnlockFruitAbilities to accept the entity for SPINO, and use is
                // checked separately in the constructor.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, RendingClawWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("rending_claw"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(livingEntity -> InfusionRules.canUnlockFruitAbilities(livingEntity, MissingFruits.SPINO))
                        .build("infusion");
            });

    static {
        // Static initializers run top to bottom, so this block must follow INSTANCE; above it,
        // alias would receive null.
        InfusedAbilityAliases.alias(RendingClawAbility.INSTANCE, INSTANCE);
    }

    public RendingClawWeaponAbility(AbilityCore<RendingClawWeaponAbility> core) {
        super(core);
        // The slash starts only when requiresInfusedWeaponOrSummon passes for SPINO.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.SPINO));
        // Repeating the test as a continue-use check re-evaluates it while the ability runs,
        // rather than only when it begins.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.SPINO));
    }
}

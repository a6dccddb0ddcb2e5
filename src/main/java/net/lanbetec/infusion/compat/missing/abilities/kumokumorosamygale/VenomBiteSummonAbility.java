/*
 * Restricts VenomBiteAbility to a summoned spider tied to the Kumo fruit. Unlocking needs
 * InfusionRules.isSummonOf, and both starting and continuing use need
 * InfusedAbilityHelper.requiresSummon. The core tags the damage source as physical with a
 * hardening Haki nature. A static block placed after INSTANCE aliases the base VenomBiteAbility
 * core to this one, so it reads an already assigned field.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.VenomBiteAbility;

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

/** Summon-only counterpart of VenomBiteAbility. */
public class VenomBiteSummonAbility extends VenomBiteAbility {

    /**
     * Registered as venom_bite_summon; the display name matches the base ability's bite.
     */
    public static final RegistryObject<AbilityCore<VenomBiteSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "venom_bite_summon",
            "Venom Bite",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.of("The summoned spider bites the enemy in front of it with its fangs and injects a strong poison. Only the spider itself can use this.",
                        null));
                // Unlike the weapon abilities, unlocking is decided by whether the entity is a
                // Kumo summon, not by the fruit unlock rule.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, VenomBiteSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("venom_bite"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.KUMO))
                        .build("infusion");
            });

    static { InfusedAbilityAliases.alias(VenomBiteAbility.INSTANCE, INSTANCE); }

    public VenomBiteSummonAbility(AbilityCore<VenomBiteSummonAbility> core) {
        super(core);
        // Added after the parent's own checks, so a bite needs both the parent's conditions and a
        // Kumo summon as user.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KUMO));
        // Checked again during use, so the summon rule applies for the whole bite and not only at
        // its start.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KUMO));
    }
}

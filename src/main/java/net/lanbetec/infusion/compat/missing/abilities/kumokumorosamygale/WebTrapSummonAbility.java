/*
 * Restricts WebTrapAbility to a summoned Kumo spider. Unlocking goes through
 * InfusionRules.isSummonOf, and starting and continuing use both go through
 * InfusedAbilityHelper.requiresSummon. A static block placed after INSTANCE aliases the base
 * WebTrapAbility core to this one, so the field is assigned when it is read.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.WebTrapAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Summon-only counterpart of WebTrapAbility. */
public class WebTrapSummonAbility extends WebTrapAbility {

    /**
     * Registered as web_trap_summon; the lambda receives that id and the display name.
     */
    public static final RegistryObject<AbilityCore<WebTrapSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "web_trap_summon",
            "Web Trap",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.of("The summoned spider lays a hidden web on the ground where it stands. The first enemy to step on it is held in place and wrapped in sticky web. Only the spider itself can use this.",
                        null));
                // An equipment ability built through this class's constructor, so every instance
                // carries the summon checks below.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, WebTrapSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("web_trap"))
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.KUMO))
                        .build("infusion");
            });

    static { InfusedAbilityAliases.alias(WebTrapAbility.INSTANCE, INSTANCE); }

    public WebTrapSummonAbility(AbilityCore<WebTrapSummonAbility> core) {
        super(core);
        // Added after the parent constructor's own checks, so laying a web needs those as well as
        // a Kumo summon as user.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KUMO));
        // The same summon rule is tested again while the ability stays in use.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KUMO));
    }
}

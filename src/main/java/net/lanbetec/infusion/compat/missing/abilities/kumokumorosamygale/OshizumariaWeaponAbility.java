/*
 * Wraps the imported OshizumariaAbility, which acts on an enemy already bound by Marianette, as an
 * equipment ability with the parent's behaviour unchanged. Class initialization registers INSTANCE
 * with its description, icon and KUMO unlock rule, and then records the parent's core as an alias
 * of it. Each instance also requires the user to have a KUMO-infused weapon or summon, both when
 * use begins and while it continues.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.OshizumariaAbility;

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

public class OshizumariaWeaponAbility extends OshizumariaAbility
{
    /**
     * Registered under the id "oshizumaria_weapon" in the EQUIPMENT category, unlocked through
     * canUnlockFruitAbilities for KUMO.
     */
    public static final RegistryObject<AbilityCore<OshizumariaWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("oshizumaria_weapon", "Oshizumaria",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT,
                                    OshizumariaWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", id, ImmutablePair.of(
                                            "Pull apart the arms of the enemy bound by Marianette. "
                                                    + "It is weakened and takes more damage from "
                                                    + "everyone for a while.",
                                            null)))
                            .setIcon(MissingFruits.icon("oshizumaria"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.KUMO))
                            .build("infusion"));

    static
    {
        // The field above is assigned first because static initializers run in source order, so
        // the alias never gets a null target.
        InfusedAbilityAliases.alias(OshizumariaAbility.INSTANCE, INSTANCE);
    }

    public OshizumariaWeaponAbility(AbilityCore<OshizumariaWeaponAbility> core)
    {
        super(core);
        // The same KUMO test serves both checks, so the infused weapon or summon must stay present
        // for the whole use, not only at activation.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
    }
}

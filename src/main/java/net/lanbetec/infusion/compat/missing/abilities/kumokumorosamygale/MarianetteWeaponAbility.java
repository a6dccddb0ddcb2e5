/*
 * Wraps the imported MarianetteAbility, which binds the targeted enemy, as an equipment ability
 * that keeps the parent's behaviour. The static INSTANCE registers its own core, description, icon
 * and KUMO unlock rule, and the static block that follows links the parent's core to it as an
 * alias. Each instance is limited to users who have a KUMO-infused weapon or summon. The Cocoon
 * and Oshizumaria descriptions refer to an enemy bound by Marianette.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.MarianetteAbility;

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

public class MarianetteWeaponAbility extends MarianetteAbility
{
    /**
     * Uses the same EQUIPMENT category and KUMO unlock rule as the other wrappers of this fruit.
     */
    public static final RegistryObject<AbilityCore<MarianetteWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("marianette_weapon", "Marianette",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT,
                                    MarianetteWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", id, ImmutablePair.of(
                                            "Shoot threads at the enemy you are looking at, binding "
                                                    + "its limbs so it cannot move. Use the ability "
                                                    + "again to let it go.",
                                            null)))
                            .setIcon(MissingFruits.icon("marianette"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.KUMO))
                            .build("infusion"));

    static
    {
        // Needs INSTANCE assigned, which holds because static initializers run in textual order;
        // the parent's core becomes an alias of this one.
        InfusedAbilityAliases.alias(MarianetteAbility.INSTANCE, INSTANCE);
    }

    public MarianetteWeaponAbility(AbilityCore<MarianetteWeaponAbility> core)
    {
        super(core);
        // The same KUMO requirement is registered for starting and for continuing, so it is
        // checked again while the ability stays in use. The lambdas ignore their ability
        // parameter.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
    }
}

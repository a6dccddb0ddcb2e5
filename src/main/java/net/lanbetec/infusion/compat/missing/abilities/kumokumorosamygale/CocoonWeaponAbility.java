/*
 * Wraps the imported CocoonAbility as an equipment ability of this mod: the behaviour is inherited
 * unchanged, while this class registers its own core, description, icon and KUMO unlock rule. When
 * the class initializes, the static field is registered first and the static block then records
 * the original core as an alias of the new one. Each instance adds one requirement, that the user
 * has a KUMO-infused weapon or summon, for both starting and continuing use.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.CocoonAbility;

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

public class CocoonWeaponAbility extends CocoonAbility
{
    public static final RegistryObject<AbilityCore<CocoonWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("cocoon_weapon", "Cocoon",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT,
                                    CocoonWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", id, ImmutablePair.of(
                                            "Wind a nearby enemy that is already caught in a web, "
                                                    + "a trap or Marianette in a cocoon of silk. It "
                                                    + "cannot move and is poisoned for a while.",
                                            null)))
                            .setIcon(MissingFruits.icon("cocoon"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.KUMO))
                            .build("infusion"));

    static
    {
        // Static initializers run in source order, so INSTANCE is already assigned when this runs;
        // placing the block above the field would pass null as the alias target.
        InfusedAbilityAliases.alias(CocoonAbility.INSTANCE, INSTANCE);
    }

    public CocoonWeaponAbility(AbilityCore<CocoonWeaponAbility> core)
    {
        super(core);
        // The same KUMO check is added both as a can-use and as a continue-use check, so the
        // requirement is tested while the ability is in use and not only when it starts. The
        // ability argument is not used.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
    }
}

/*
 * Wraps the imported IkidomariaAbility, a net wall, as an equipment ability of this mod. The
 * parent supplies all of the behaviour. This class registers its own core and description, records
 * the parent's core as an alias once the class initializes, and makes each instance depend on a
 * KUMO-infused weapon or summon. As in the other Kumo wrappers, the static field must come before
 * the static block so the alias gets a registered target.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.IkidomariaAbility;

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

public class IkidomariaWeaponAbility extends IkidomariaAbility
{
    /**
     * Core built in the EQUIPMENT category; canUnlockFruitAbilities for KUMO decides who can
     * unlock it.
     */
    public static final RegistryObject<AbilityCore<IkidomariaWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("ikidomaria_weapon", "Ikidomaria",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT,
                                    IkidomariaWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", id, ImmutablePair.of(
                                            "Weave a wall of net in front of you that stops "
                                                    + "enemies and projectiles. It disappears after "
                                                    + "a while, burns easily and shatters in the cold.",
                                            null)))
                            .setIcon(MissingFruits.icon("ikidomaria"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.KUMO))
                            .build("infusion"));

    static
    {
        // INSTANCE is already set here since static initializers run in source order; moving this
        // block up would alias to null.
        InfusedAbilityAliases.alias(IkidomariaAbility.INSTANCE, INSTANCE);
    }

    public IkidomariaWeaponAbility(AbilityCore<IkidomariaWeaponAbility> core)
    {
        super(core);
        // Registered once as a can-use and once as a continue-use check with the same KUMO test,
        // so the infused weapon or summon is required during use as well as at the start.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
    }
}

/*
 * Wraps the imported HardGumAbility as an equipment ability: the web-throwing behaviour comes from
 * the parent unchanged, and this class only adds its own registration, an alias from the original
 * core, and a rule that the user has a KUMO-infused weapon or summon. INSTANCE is registered in
 * the static field, and the alias is recorded in the static block that follows it, once per class
 * load.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.HardGumAbility;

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

public class HardGumWeaponAbility extends HardGumAbility
{
    /**
     * Registered under its own id and description in the "infusion" namespace, with an unlock rule
     * that calls canUnlockFruitAbilities for KUMO.
     */
    public static final RegistryObject<AbilityCore<HardGumWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("hard_gum_weapon", "Hard Gum",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT,
                                    HardGumWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", id, ImmutablePair.of(
                                            "Throw a mass of sticky web where you are looking. It "
                                                    + "holds everything that walks into it, disappears "
                                                    + "after a while, burns easily and shatters in the "
                                                    + "cold.",
                                            null)))
                            .setIcon(MissingFruits.icon("hard_gum"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.KUMO))
                            .build("infusion"));

    static
    {
        // Runs after INSTANCE is assigned because static initializers run top to bottom; the alias
        // maps the parent's core to this one.
        InfusedAbilityAliases.alias(HardGumAbility.INSTANCE, INSTANCE);
    }

    public HardGumWeaponAbility(AbilityCore<HardGumWeaponAbility> core)
    {
        super(core);
        // Both checks call the same KUMO test, so losing the infused weapon or summon can stop the
        // ability while it is still running, not only before it starts.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
    }
}

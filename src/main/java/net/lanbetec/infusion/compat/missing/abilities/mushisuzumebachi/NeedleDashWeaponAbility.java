/*
 * Wraps the base mod's needle dash as a SUZUME weapon ability and registers an alias from the
 * original core to this one. Inside the registration lambda, the builder adds a description and
 * icon, marks hits as physical with hardening nature, and gates unlocking on InfusionRules for
 * SUZUME. Movement and damage come from NeedleDashAbility unchanged. The constructor adds matching
 * start and continue checks on the infused weapon or summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import com.inovactio.inomissing.abilities.mushisuzumebachi.NeedleDashAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class NeedleDashWeaponAbility extends NeedleDashAbility {

    /**
     * Registered as "needle_dash_weapon". The registry supplies the id and name to the lambda that
     * builds the core.
     */
    public static final RegistryObject<AbilityCore<NeedleDashWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("needle_dash_weapon", "Needle Dash", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Dash very fast where you are looking, damaging and poisoning "
                                + "all enemies in your path.", null));
        return new AbilityCore.Builder<NeedleDashWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, NeedleDashWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("needle_dash"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    static {
        // Placed after INSTANCE so the field holds the registered object when aliasing runs at
        // class load.
        InfusedAbilityAliases.alias(NeedleDashAbility.INSTANCE, INSTANCE);
    }

    public NeedleDashWeaponAbility(AbilityCore<NeedleDashWeaponAbility> core) {
        super(core);
        // Starting the dash needs a SUZUME-infused weapon or summon, tested through
        // InfusedAbilityHelper.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
        // The same SUZUME requirement is re-evaluated during continued use.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
    }
}

/*
 * Builds a weapon-bound copy of the base mod's shell guard ability for the KABUTO fruit and links
 * the two through an alias. The registration lambda assembles the core: a description, an icon,
 * the equipment category and an unlock check for KABUTO. All combat behaviour is inherited from
 * ShellGuardAbility. The constructor only adds two checks on
 * InfusedAbilityHelper.requiresInfusedWeaponOrSummon, one for starting use and one for continuing
 * it.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import com.inovactio.inomissing.abilities.mushikabutomushi.ShellGuardAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ShellGuardWeaponAbility extends ShellGuardAbility {

    /**
     * Registers the core under "shell_guard_weapon". The lambda receives the id and display name
     * and must return the finished core.
     */
    public static final RegistryObject<AbilityCore<ShellGuardWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("shell_guard_weapon", "Shell Guard", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Close a beetle shell around you for a few seconds, taking much less "
                                + "damage and sending enemy projectiles back, but you cannot attack while it is active.", null));
        return new AbilityCore.Builder<ShellGuardWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, ShellGuardWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("shell_guard"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                .build("infusion");
    });

    static {
        // This block follows INSTANCE, so the field is already assigned when it runs during class
        // initialization. Moving it above the field would break the pairing of the base ability's
        // core with this one.
        InfusedAbilityAliases.alias(ShellGuardAbility.INSTANCE, INSTANCE);
    }

    public ShellGuardWeaponAbility(AbilityCore<ShellGuardWeaponAbility> core) {
        super(core);
        // Starting the ability requires the KABUTO-infused weapon or summon.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
        // The same requirement is tested again while the ability stays in use, not only when it
        // starts.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
    }
}

/*
 * Defines the weapon variant of DarknessAbility for the vampire fruit. The registry lambda builds
 * an equipment-category core with a description and icon, and the static block aliases the base
 * ability's core to this one. Each instance gets can-use and continue-use checks that require an
 * infused weapon or the summon. The darkness itself comes from DarknessAbility, since this class
 * overrides nothing.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.DarknessAbility;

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

/** Darkness cast through the infused weapon. Inside it enemies can barely see and abilities work as at night. */
public class DarknessWeaponAbility extends DarknessAbility {

    public static final RegistryObject<AbilityCore<DarknessWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("darkness_weapon", "Darkness",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("Spread an unnatural darkness around you in which enemies can barely see. It disappears after you take enough damage, and inside it your abilities work as if it were night. Use the ability again to lift it.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DarknessWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("vampire_darkness"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        // This runs during static initialization, after INSTANCE is assigned, because Java
        // initializes static members in text order. If the block moved above the field, it would
        // pass a null INSTANCE.
        InfusedAbilityAliases.alias(DarknessAbility.INSTANCE, INSTANCE);
    }

    public DarknessWeaponAbility(AbilityCore<DarknessWeaponAbility> core) {
        super(core);
        // This predicate is the same one as the continue-use check below, so the two must be
        // changed together.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
    }
}

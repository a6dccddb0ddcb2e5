/*
 * Defines the weapon variant of EcholocationAbility for the vampire fruit. The registry lambda
 * gives the core an equipment category, a description and an icon, and unlocks it through
 * canUnlockFruitAbilities. The static block maps the base ability's core to this one. The
 * constructor adds the weapon-or-summon requirement. The cry and its range come from
 * EcholocationAbility, since nothing is overridden.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.EcholocationAbility;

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

/** Echolocation used through the infused weapon. Night-aware (the cry reaches further at night). */
public class EcholocationWeaponAbility extends EcholocationAbility {

    public static final RegistryObject<AbilityCore<EcholocationWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("echolocation_weapon", "Echolocation",
            (id, name) -> {
                // This text is only a description tied to this id. The night behaviour it mentions
                // is not set anywhere in this class.
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("Let out a cry that reveals all nearby enemies through walls for a few seconds. At night or in the dark, the cry reaches further.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, EcholocationWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("echolocation"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        InfusedAbilityAliases.alias(EcholocationAbility.INSTANCE, INSTANCE);
    }

    public EcholocationWeaponAbility(AbilityCore<EcholocationWeaponAbility> core) {
        super(core);
        // The same requirement is added as a continue-use check on the next line, so it applies
        // for the whole use, not only at the start.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
    }
}

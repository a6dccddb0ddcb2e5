/*
 * Defines the weapon variant of DrainingBiteAbility for the vampire fruit. The registry lambda
 * builds an equipment-category core with fist damage and the hardening haki nature. The static
 * block maps the base ability's core to it. The constructor adds the weapon-or-summon requirement
 * both before and during use. Every other part of the bite, including any draining, comes from
 * DrainingBiteAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.DrainingBiteAbility;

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

/** Draining Bite bitten with the infused weapon. */
public class DrainingBiteWeaponAbility extends DrainingBiteAbility {

    public static final RegistryObject<AbilityCore<DrainingBiteWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("draining_bite_weapon", "Draining Bite",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("Bite the enemy in front of you and drain its youth. It grows old, slower and weaker while you are healed and become stronger and faster. Each bite makes you stronger.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DrainingBiteWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("draining_bite"))
                        .setSourceType(SourceType.FIST).setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        // This runs once, on class initialization and after INSTANCE is set. Until then the alias
        // from DrainingBiteAbility.INSTANCE does not exist.
        InfusedAbilityAliases.alias(DrainingBiteAbility.INSTANCE, INSTANCE);
    }

    public DrainingBiteWeaponAbility(AbilityCore<DrainingBiteWeaponAbility> core) {
        super(core);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
    }
}

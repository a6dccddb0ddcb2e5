/*
 * Defines the weapon variant of GiveBackAbility for the vampire fruit. The registry lambda builds
 * an equipment-category core, and the static block maps the base ability's core to this one. Each
 * instance needs an infused vampire weapon or the summon to start and to keep using it. Everything
 * it actually does comes from GiveBackAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.GiveBackAbility;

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

/** Give Back used through the infused weapon. */
public class GiveBackWeaponAbility extends GiveBackAbility {

    public static final RegistryObject<AbilityCore<GiveBackWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("give_back_weapon", "Give Back",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("Give back the youth you drained. Everyone you have bitten is young again and you lose the strength you gained.", null));
                // Unlike Dark Shot and Draining Bite, this core sets no source type or haki
                // nature.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, GiveBackWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("give_back"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        InfusedAbilityAliases.alias(GiveBackAbility.INSTANCE, INSTANCE);
    }

    public GiveBackWeaponAbility(AbilityCore<GiveBackWeaponAbility> core) {
        super(core);
        // This predicate is the same as the continue-use check below, so both lines must change
        // together.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
    }
}

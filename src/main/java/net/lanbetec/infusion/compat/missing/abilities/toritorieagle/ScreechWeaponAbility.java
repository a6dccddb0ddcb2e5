/*
 * Reuses ScreechAbility as an equipment ability that can be started, and kept going, only while
 * the user has the eagle's infused weapon or summon. It also registers itself as the alias of the
 * fruit's Screech.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorieagle;

import com.inovactio.inomissing.abilities.toritorieagle.ScreechAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon-form counterpart of the fruit's Screech: the same piercing cry that shakes
 * nearby enemies. Needs the eagle's infused weapon or summon.
 */
public class ScreechWeaponAbility extends ScreechAbility {

    /**
     * Registered as screech_weapon. Unlocking follows the eagle fruit rule, as in the other
     * weapon-form eagle abilities in this package.
     */
    public static final RegistryObject<AbilityCore<ScreechWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("screech_weapon", "Screech", (abilityId, abilityName) -> {
                Pair<String, Object[]> desc1 = ImmutablePair.of(
                        "Let out a piercing cry that shakes all enemies around you, "
                                + "slowing and weakening them for a moment.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc1);
                return (new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT,
                        ScreechWeaponAbility::new))
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("screech"))
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.EAGLE))
            .build("infusion");
    });

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when the alias
        // links ScreechAbility.INSTANCE to it. Moving this block above the field would pass null.
        InfusedAbilityAliases.alias(ScreechAbility.INSTANCE, INSTANCE);
    }

    public ScreechWeaponAbility(AbilityCore<ScreechWeaponAbility> core) {
        super(core);
        // The can-use check controls whether the ability can start. The continue-use check applies
        // the same requirement while the ability is in use, so the ability also stops being
        // allowed if the user loses both the weapon and the summon partway through.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.EAGLE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.EAGLE));
    }
}

/*
 * Defines a Pegasus Tailwind variant that is registered under the infusion namespace as an
 * equipment-category ability and is linked to the base ability through InfusedAbilityAliases when
 * the class initializes. It overrides nothing from PegasusTailwindAbility and only narrows who may
 * use it. Unlocking goes through InfusionRules for the Pegasus fruit, and each use depends on
 * InfusedAbilityHelper finding a Pegasus-infused weapon or summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusTailwindAbility;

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
 * Infused-weapon form of Pegasus Tailwind; usable only with a Pegasus-infused
 * weapon or summon, while the wind-carry is left intact.
 */
public class PegasusTailwindWeaponAbility extends PegasusTailwindAbility {
    /**
     * The factory lambda receives the registry id and the display name "Tailwind". It registers
     * the description text under the infusion namespace before building, so the builder can attach
     * the resulting components.
     */
    public static final RegistryObject<AbilityCore<PegasusTailwindWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("pegasus_tailwind_weapon", "Tailwind", (id, name) -> {
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                        new Pair[]{ImmutablePair.of(
                                "Beat pegasus wings and let a wind carry you, your riders and your pets faster for a while. Other players must be crouching to be carried.",
                                null)});
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusTailwindWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_tailwind"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            });

    static { InfusedAbilityAliases.alias(PegasusTailwindAbility.INSTANCE, INSTANCE); }

    public PegasusTailwindWeaponAbility(AbilityCore<PegasusTailwindWeaponAbility> core) {
        super(core);
        // The same requirement is added as both a can-use and a continue-use check. Losing the
        // infused weapon or summon therefore blocks a fresh start, and the check also fails while
        // the ability is already running.
        this.addCanUseCheck((user, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(user, MissingFruits.PEGASUS));
        this.addContinueUseCheck((user, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(user, MissingFruits.PEGASUS));
    }
}

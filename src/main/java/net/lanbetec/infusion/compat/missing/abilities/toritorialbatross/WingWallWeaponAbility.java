/*
 * Registers a weapon variant of Wing Wall that inherits everything from WingWallAbility and only
 * restricts who may use it. A static alias links the parent's core to this core, and two checks
 * tied to the albatross fruit gate starting and continuing the guard.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorialbatross;

import com.inovactio.inomissing.abilities.toritorialbatross.WingWallAbility;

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

/**
 * Reuses the original Missing logic, but only through an infused weapon or the albatross summon.
 */
public class WingWallWeaponAbility extends WingWallAbility {

    /**
     * Unlike Beak Strike, no Haki nature or source type is set on this core.
     */
    public static final RegistryObject<AbilityCore<WingWallWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("albatross_wing_wall_weapon", "Wing Wall", (id, name) ->
                    new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, WingWallWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("Cross long albatross wings in front of you. While held, hits from the"
                                            + " front are much weaker and projectiles from the front are stopped, but you"
                                            + " cannot attack while guarding.", null)))
                            .setIcon(MissingFruits.icon("albatross_wing_wall"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ALBATROSS))
                            .build("infusion"));

    static {
        // Runs after INSTANCE is initialized because static initializers execute in textual order;
        // the block must stay below the field.
        InfusedAbilityAliases.alias(WingWallAbility.INSTANCE, INSTANCE);
    }

    public WingWallWeaponAbility(AbilityCore<WingWallWeaponAbility> core) {
        super(core);

        // Use is refused without the albatross-infused weapon or its summon.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ALBATROSS));
        // The same check on continued use drops the guard once the weapon or summon is no longer
        // present.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ALBATROSS));
    }
}

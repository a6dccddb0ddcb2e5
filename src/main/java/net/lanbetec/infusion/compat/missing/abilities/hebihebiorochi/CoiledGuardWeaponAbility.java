/*
 * Wraps the Orochi Coiled Guard defence as an equipment ability that is usable through an
 * Orochi-infused weapon or summon. It registers its own core and maps the parent's core to it. It
 * also adds the same Orochi requirement as a start gate and as a continue gate, and leaves the
 * guard behaviour to the parent class.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.CoiledGuardAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class CoiledGuardWeaponAbility extends CoiledGuardAbility {

    /**
     * This core sets no source type or Haki nature, unlike the attack cores around it; only the
     * description, icon and the Orochi unlock rule are configured.
     */
    public static final RegistryObject<AbilityCore<CoiledGuardWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "coiled_guard_weapon", "Coiled Guard",
            (id, name) -> new AbilityCore.Builder<CoiledGuardWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, CoiledGuardWeaponAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("Serpent necks close around you like a shield, reducing the damage you take. While it holds you are slowed and cannot attack. Use the ability again to open it.", null)})
                    )
                    .setIcon(MissingFruits.icon("coiled_guard"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.OROCHI))
                    .build("infusion")
    );

    static {
        // Runs after INSTANCE is set, because static initializers run in source order, so the
        // parent's core is mapped to a non-null value.
        InfusedAbilityAliases.alias(CoiledGuardAbility.INSTANCE, INSTANCE);
    }

    public CoiledGuardWeaponAbility(AbilityCore<CoiledGuardWeaponAbility> core) {
        super(core);
        // The continue check repeats the start check, so the guard can only be held while the
        // Orochi-infused weapon or summon is still present.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.OROCHI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.OROCHI));
    }
}

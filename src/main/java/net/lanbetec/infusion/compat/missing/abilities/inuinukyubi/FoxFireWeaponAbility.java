/*
 * Wraps FoxFireAbility as an equipment ability so the parent's homing flames can be used with the
 * kitsune fruit through an infused weapon or a summon. Building the core is deferred to the lambda
 * given to InfusionModRegistry. The static block then maps the parent's core to this variant's
 * core.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import com.inovactio.inomissing.abilities.inuinukyubi.FoxFireAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class FoxFireWeaponAbility extends FoxFireAbility {

    /**
     * The id kyubi_fox_fire_weapon and name Fox Fire go to InfusionModRegistry, which hands them
     * back to the lambda that builds the core.
     */
    public static final RegistryObject<AbilityCore<FoxFireWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_fox_fire_weapon",
            "Fox Fire",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "Send three pale flames that follow the enemy you look at, or the nearest monster, and set it on fire.", null));
                // Same damage tags as the ring variant, SPECIAL and PROJECTILE, while unlocking is
                // decided by InfusionRules for the kitsune fruit rather than by this class.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FoxFireWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_fox_fire"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceType(SourceType.PROJECTILE)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public FoxFireWeaponAbility(AbilityCore<FoxFireWeaponAbility> core) {
        super(core);
        // The parent's own checks stay in place; these two add a kitsune requirement both when use
        // begins and while it carries on.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
    }

    static {
        // Static initializers run in textual order, so INSTANCE already holds its RegistryObject
        // when this alias is made.
        InfusedAbilityAliases.alias(FoxFireAbility.INSTANCE, INSTANCE);
    }
}

/*
 * Registers an equipment copy of FoxFireRingAbility that keeps the parent's flame-ring behavior
 * but adds kitsune-fruit gates for unlocking, starting and continuing use. The registry calls the
 * INSTANCE lambda to build the ability core. Then the static block links the parent's core to this
 * one through InfusedAbilityAliases.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import com.inovactio.inomissing.abilities.inuinukyubi.FoxFireRingAbility;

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

public class FoxFireRingWeaponAbility extends FoxFireRingAbility {

    /**
     * Registered under the id kyubi_fox_fire_ring_weapon with the display name Fox Fire Ring; the
     * lambda receives that id and name and must return the finished core.
     */
    public static final RegistryObject<AbilityCore<FoxFireRingWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_fox_fire_ring_weapon",
            "Fox Fire Ring",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "Pale flames turn around you and burn the enemies they touch. Use it again to send the flames left at the enemy you look at.", null));
                // The constructor reference is the factory the core uses for new instances, and
                // SPECIAL with PROJECTILE tags the damage source of the flames.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FoxFireRingWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_fox_fire_ring"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceType(SourceType.PROJECTILE)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public FoxFireRingWeaponAbility(AbilityCore<FoxFireRingWeaponAbility> core) {
        super(core);
        // The start check and the continue check call the same helper with the kitsune fruit, so
        // the condition that lets the ring start is tested again while it runs.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
    }

    static {
        // Runs after INSTANCE is assigned because it comes after that field in the class body;
        // placed above it, the alias would receive null.
        InfusedAbilityAliases.alias(FoxFireRingAbility.INSTANCE, INSTANCE);
    }
}

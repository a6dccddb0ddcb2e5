/*
 * Configures the shared HeavyPointWeaponAbility for ZOU, registering it as
 * "zou_heavy_point_weapon" in the "infusion" namespace with the EQUIPMENT category and a ZOU fruit
 * unlock check. All behaviour lives in the superclass. This class only passes it the fruit id, two
 * modifier UUIDs, the amounts 1.0 and 2.0, and a label.
 */
package net.lanbetec.infusion.abilities.zou;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ZouHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/zou_heavy_point.png");
    /**
     * These are constant UUIDs, so every instance and every game start hands the superclass the
     * same pair. The two differ from each other.
     */
    private static final UUID REACH_UUID = UUID.fromString("c2e7a915-4f8d-4b03-a1c6-5d9e2f7b8a53");
    private static final UUID DAMAGE_UUID = UUID.fromString("5f9b3c71-8e2a-4d6f-9c1b-3a7e0d4f2c64");

    public static final RegistryObject<AbilityCore<ZouHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("zou_heavy_point_weapon", "Heavy Point", (abilityId, abilityName) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("The weapon takes on the elephant's heavy build, gaining +1 reach and +2 damage while held.", null);
        var description = AbilityHelper.registerDescriptionText("infusion", abilityId, descLine);
        return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, ZouHeavyPointWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(ICON)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ZOU))
                .build("infusion");
    });

    public ZouHeavyPointWeaponAbility(AbilityCore<ZouHeavyPointWeaponAbility> core) {
        // Argument order pairs REACH_UUID with 1.0 and DAMAGE_UUID with 2.0, matching the
        // description's +1 reach and +2 damage. Swapping either UUID or amount changes which value
        // travels with which identifier.
        super(core, ZoanInfusions.ZOU, REACH_UUID, DAMAGE_UUID, 1.0, 2.0, "Zou Heavy Point");
    }
}

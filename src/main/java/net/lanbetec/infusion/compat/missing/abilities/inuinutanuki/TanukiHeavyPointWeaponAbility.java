/*
 * Registers the tanuki infusion's passive weapon ability, built on HeavyPointWeaponAbility with
 * the tanuki fruit and a display name. The registration gives it text, icon and an unlock check
 * from canUnlockFruitAbilities. Each instance adds a single 1.0 bonus through addBonus. Unlike the
 * other tanuki abilities, it adds no alias or use checks here.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * The tanuki point ability: the weapon hits a little harder while held.
 */
public class TanukiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * A fixed UUID rather than a random one, so every instance passes the same id with its bonus.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("4c1d7e93-2b58-4f6a-9e03-7a1c5d8b2e41");

    /**
     * Registered as tanuki_heavy_point_weapon with the display name Heavy Point.
     */
    public static final RegistryObject<AbilityCore<TanukiHeavyPointWeaponAbility>> INSTANCE =
        InfusionModRegistry.registerAbility("tanuki_heavy_point_weapon", "Heavy Point", (abilityLocation, registryName) -> {
            Pair<String, Object[]> data = ImmutablePair.of(
                "The weapon takes on the tanuki's sturdiness, dealing +1 damage while held and digging "
                    + "like an iron shovel.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            // Unlock follows canUnlockFruitAbilities with MissingFruits.TANUKI, the same rule as
            // the other weapon abilities.
            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    TanukiHeavyPointWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("tanuki_heavy_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    public TanukiHeavyPointWeaponAbility(AbilityCore<TanukiHeavyPointWeaponAbility> core) {
        // The base class receives the fruit id and the name Tanuki Heavy Point, alongside the
        // registered core.
        super(core, MissingFruits.TANUKI, "Tanuki Heavy Point");
        // The amount 1.0 matches the "+1 damage" in the description. The attribute is passed as a
        // supplier, so the field is read only when the supplier is called.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 1.0);
    }
}

/*
 * Defines an equipment-category Heavy Point ability for Orochi-infused weapons and registers it as
 * cart_orochi_heavy_point_weapon. The registration lambda builds the description text, icon and an
 * unlock check tied to the Orochi fruit. The constructor then configures the inherited
 * HeavyPointWeaponAbility with three things: a flat attribute bonus, an extra-hit roll and an
 * on-hit Hebi Poison roll. The description string states each of these numbers in words, so any
 * change to the constructor values must be made to the text as well.
 */
package net.lanbetec.infusion.compat.cart.abilities.hebiorochi;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.init.CartEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon version of Heavy Point: +2 attack damage, a chance of 8 extra hits
 * and a chance to inflict Hebi Poison on hit.
 */
public class CartOrochiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Minecraft identifies attribute modifiers by UUID, so this constant must stay fixed and must
     * not be reused by any other bonus.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("e47b2a93-6c18-4d5e-b0f7-3a9d1c5e8b26");

    public static final RegistryObject<AbilityCore<CartOrochiHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("cart_orochi_heavy_point_weapon", "Heavy Point", (abilityId, name) -> {
                // The second element is null, so no arguments are supplied alongside the
                // description text.
                Pair<String, Object[]> desc = ImmutablePair.of(
                        "The weapon strikes with all eight of the Orochi's heads, dealing +2 damage while held. "
                                + "Its hits have a 1 in 5 chance to strike 8 more times, one for each head, and each hit "
                                + "has a 1 in 20 chance to inflict Hebi Poison for 2 seconds.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc);
                return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
                        CartOrochiHeavyPointWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(CartFruits.icon("orochi_heavy_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, CartFruits.OROCHI))
                        .build("infusion");
            });

    public CartOrochiHeavyPointWeaponAbility(AbilityCore<CartOrochiHeavyPointWeaponAbility> core) {
        super(core, CartFruits.OROCHI, "Cart Orochi Heavy Point");

        // Adds 2.0 to the attribute returned by the supplier, which is the "+2 damage while held"
        // promised in the description.
        addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 2.0D);
        setExtraHits(0.2F, 8);              // 1/5 chance of 8 extra hits
        // The 0.05F is the "1 in 20" chance, and 40 is the "2 seconds" of the description at
        // Minecraft's 20 ticks per second.
        setHitEffect(CartEffects.HEBI_POISON, 0.05F, 40, 0);
    }
}

/*
 * Heavy Point for dachshund-infused weapons. HeavyPointWeaponAbility does the work; this subclass
 * only supplies the fruit, a display label and three attribute bonuses. Each bonus is keyed by its
 * own constant UUID, so every instance of the ability refers to the same three modifiers.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinudachshund;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class DachshundHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Constant and distinct, so the three bonuses never share an identity with each other or
     * between instances.
     */
    private static final UUID REACH_UUID = UUID.fromString("6a2f8d41-c3e7-4b19-9d50-1e8b7a3c6f24");
    private static final UUID DAMAGE_UUID = UUID.fromString("d19c5e72-8b04-4f3a-a6e8-5c2d0f7b9e13");
    private static final UUID SPEED_UUID = UUID.fromString("82e4b0c6-1f59-4d7a-b3c8-9a6e2d4f0b57");

    public static final RegistryObject<AbilityCore<DachshundHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("dachshund_heavy_point_weapon", "Heavy Point", (id, name) -> {
        // The text promises +2, 5% and 1 block; keep it in step with the amounts passed to
        // addBonus in the constructor.
        Pair<String, Object[]> desc = new ImmutablePair<>("The weapon takes on the dachshund's tenacity. While Heavy Point is active it deals +2 damage, swings 5% faster and reaches 1 block further.", null);
        Component[] descriptions = AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{desc});

        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DachshundHeavyPointWeaponAbility::new)
                .addDescriptionLine(descriptions)
                .setIcon(MissingFruits.icon("dachshund_heavy_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.DACHSHUND))
                .build("infusion");
    });

    public DachshundHeavyPointWeaponAbility(AbilityCore<DachshundHeavyPointWeaponAbility> core) {
        super(core, MissingFruits.DACHSHUND, "Dachshund Heavy Point");

        // The amounts here match the description: 1.0 is the extra reach and 2.0 is the flat bonus
        // on the second attribute. Both calls use the overload that takes no operation.
        addBonus(ForgeMod.ENTITY_REACH, REACH_UUID, 1.0D);
        addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 2.0D);
        // MULTIPLY_BASE adds the amount times the attribute's base value. For a base of 4.0 that
        // is 4.0 × 0.05 = +0.2, which is the 5% stated in the description.
        addBonus(() -> Attributes.f_22283_, SPEED_UUID, 0.05D, AttributeModifier.Operation.MULTIPLY_BASE);
    }
}

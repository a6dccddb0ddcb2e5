/*
 * Turns the Tama fruit's weapon point into a flat attribute bonus on the held infused weapon
 * through HeavyPointWeaponAbility. The constructor passes the fruit id and a label to the base
 * class. It then registers one bonus of 3.0 against Attributes.f_22281_, keyed by a fixed UUID.
 * The description text presents this as +3 damage while held.
 */
package net.lanbetec.infusion.compat.missing.abilities.tamatama;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class TamaWeaponPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Kept constant so the modifier has the same identity every time it is applied; it must differ
     * from the UUIDs other point abilities use on the same attribute.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("f2c84b17-9a3e-4d65-8b01-4e7d2a9c6f38");

    public static final RegistryObject<AbilityCore<TamaWeaponPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tama_weapon_point_weapon", "Weapon Point",
            (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, TamaWeaponPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.<String, Object[]>of("The weapon takes on a rooster's fighting spirit, dealing +3 damage while held.", null)))
                    .setIcon(MissingFruits.icon("tama_lives"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TAMA))
                    .build("infusion"));

    public TamaWeaponPointWeaponAbility(AbilityCore<TamaWeaponPointWeaponAbility> core) {
        super(core, MissingFruits.TAMA, "Tama Weapon Point");
        // The attribute is given as a supplier, so it is read when the base class needs it rather
        // than during construction; 3.0D matches the +3 in the description, and the two must
        // change together.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3.0D);
    }
}

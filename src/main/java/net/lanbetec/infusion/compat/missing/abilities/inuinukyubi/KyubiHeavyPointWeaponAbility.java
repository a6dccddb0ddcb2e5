/*
 * Passive weapon ability for the kitsune fruit that builds on HeavyPointWeaponAbility. It adds a
 * flat 4.0 bonus through the parent's addBonus and gives each weapon hit a random chance to set
 * the target on fire for FIRE_SECONDS. The parent's hit handling always runs before the fire roll.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KyubiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Constant id handed to addBonus, so every instance of this ability registers its bonus under
     * the same UUID.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("ab5d4f83-2e6c-4a91-c7f4-3d8b9e2a6f01");
    /**
     * The roll below must be strictly lower than this: 0.13 ignites, 0.20 does not.
     */
    private static final float FIRE_CHANCE = 0.20F;
    private static final int FIRE_SECONDS = 5;

    public static final RegistryObject<AbilityCore<KyubiHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_heavy_point_weapon",
            "Heavy Point",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "Pale fox fire flickers along the weapon, dealing +4 damage while held. Its hits have a 1 in 5 chance to set the target on fire.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KyubiHeavyPointWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_heavy_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public KyubiHeavyPointWeaponAbility(AbilityCore<KyubiHeavyPointWeaponAbility> core) {
        // Passes the kitsune fruit and the label Kyubi Heavy Point to the shared heavy-point base.
        super(core, MissingFruits.KITSUNE, "Kyubi Heavy Point");
        // Adds a bonus of 4.0 to the attribute supplied by f_22281_, matching the +4 in the
        // description.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 4.0D);
    }

    @Override
    public void onWeaponHit(LivingEntity holder, LivingEntity target, float amount) {
        // Base hit logic runs first, so the fire roll only adds to it and never replaces it.
        super.onWeaponHit(holder, target, amount);

        // m_188501_ is read from the holder's m_217043_ source, so each hit draws a fresh value to
        // compare with FIRE_CHANCE.
        if (holder.m_217043_().m_188501_() < FIRE_CHANCE) {
            // The holder is passed as the cause, and the target burns for FIRE_SECONDS, which is
            // 5.
            AbilityHelper.setSecondsOnFireBy(target, FIRE_SECONDS, holder);
        }
    }
}

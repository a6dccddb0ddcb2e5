/*
 * Turns the infused weapon into a stronger Heavy Point for the SEIRYU fruit by configuring
 * HeavyPointWeaponAbility. The constructor adds a flat bonus of 6.0 to the f_22281_ attribute
 * under a fixed UUID and sets 50% armor piercing. Each weapon hit first runs the parent's handling
 * and then may set the target on fire. The registry entry supplies the description, icon and an
 * unlock check on SEIRYU fruit abilities.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Classic Heavy Point with a little Dragon. */
public class SeiryuHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * A fixed UUID gives the attribute modifier the same identity every time the ability is built,
     * so it can be matched when it is replaced or removed.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("8c41e2d7-5a9f-4b36-9e07-3d6f1a8b2c54");
    private static final float FIRE_CHANCE = 0.10F;
    private static final int FIRE_SECONDS = 5;

    public static final RegistryObject<AbilityCore<SeiryuHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("seiryu_heavy_point_weapon", "Heavy Point", (id, name) -> new AbilityCore.Builder<SeiryuHeavyPointWeaponAbility>(
                    id, name, AbilityCategory.EQUIPMENT, SeiryuHeavyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("The weapon takes on the azure dragon's might, "
                                            + "dealing +6 damage while held. Its hits ignore 50% of the target's armor "
                                            + "and have a 1 in 10 chance to set them on fire.", null)))
                            .setIcon(BlitzFruits.icon("seiryu_heavy_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.SEIRYU))
                            .build("infusion"));

    public SeiryuHeavyPointWeaponAbility(AbilityCore<SeiryuHeavyPointWeaponAbility> core) {
        super(core, BlitzFruits.SEIRYU, "Seiryu Heavy Point");
        // The 6.0 here and the 0.50 below are what the description's "+6 damage" and "50% of the
        // target's armor" quote, so a change to either should also be made in that text.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 6.0);
        // The 0.50 is passed to the parent class, which applies the piercing.
        this.setArmorPiercing(0.50F);
    }

    @Override
    public void onWeaponHit(LivingEntity holder, LivingEntity target, float damage) {
        // The parent's hit handling runs first, so the fire roll below adds to it and never
        // replaces it.
        super.onWeaponHit(holder, target, damage);
        // The comparison is strict: a value of 0.07 from m_188501_() sets the target on fire for
        // FIRE_SECONDS, 5, credited to the holder, while exactly 0.10 does not.
        if (holder.m_217043_().m_188501_() < FIRE_CHANCE) {
            AbilityHelper.setSecondsOnFireBy(target, FIRE_SECONDS, holder);
        }
    }
}

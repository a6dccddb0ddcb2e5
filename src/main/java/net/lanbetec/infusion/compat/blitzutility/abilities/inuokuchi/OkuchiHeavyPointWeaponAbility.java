/*
 * Defines the Okuchi Heavy Point passive for the infused weapon: a fixed attribute bonus
 * registered through addBonus, plus a chance of frostbite on hits. The constructor passes the
 * fruit and a display name to HeavyPointWeaponAbility and then registers the bonus. onWeaponHit
 * keeps the parent's hit handling and adds a random roll after it.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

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
import xyz.pixelatedw.mineminenomi.effects.FrostbiteEffect;

public class OkuchiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * A constant id handed to addBonus together with the attribute and amount, so every instance
     * registers its bonus under the same UUID.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("2e7b9d14-c3a6-4f58-8b21-6d0e4a9c7f13");
    /**
     * Compared with a strict less-than, so a roll of 0.09 adds stacks while a roll of exactly 0.1
     * does not.
     */
    private static final float FROSTBITE_CHANCE = 0.1F;
    private static final int FROSTBITE_STACKS = 2;

    public static final RegistryObject<AbilityCore<OkuchiHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("okuchi_heavy_point_weapon", "Heavy Point",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, OkuchiHeavyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "The weapon is chilled by the guardian wolf deity, dealing +5 damage while held. Its hits have a 1 in 10 chance to inflict frostbite.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("okuchi_heavy_point"))
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public OkuchiHeavyPointWeaponAbility(AbilityCore<OkuchiHeavyPointWeaponAbility> core) {
        super(core, BlitzFruits.OKUCHI, "Okuchi Heavy Point");
        // The attribute is passed as a supplier rather than read at this point; the 5.0 amount
        // matches the +5 stated in the description.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 5.0D);
    }

    @Override
    public void onWeaponHit(LivingEntity holder, LivingEntity target, float damage) {
        // Parent handling runs before the frostbite roll, so its effects on the hit happen whether
        // or not the roll succeeds.
        super.onWeaponHit(holder, target, damage);

        if (holder.m_217043_().m_188501_() < FROSTBITE_CHANCE) {
            // The stacks go on the target, not the holder, two for each successful roll.
            FrostbiteEffect.addFrostbiteStacks(target, FROSTBITE_STACKS);
        }
    }
}

/*
 * Builds a passive weapon ability on HeavyPointWeaponAbility that adds two attribute bonuses and a
 * chance-based hit effect while the infused weapon is held. The constructor only configures the
 * base class and leaves applying these to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorieagle;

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
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Eagle Assault Point - the weapon-form counterpart of the fruit's Assault Point. It only
 * changes how the infused weapon hits: while held it deals extra damage and strikes with
 * eagle-like speed, and its hits can draw blood.
 */
public class EagleAssaultPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Because these UUIDs are fixed, every instance of this ability uses the same modifier id for
     * the damage bonus and the same id for the speed bonus.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("3f8c1a6e-9d27-4b53-a0e4-6b2f7d9c1a58");
    private static final UUID SPEED_UUID = UUID.fromString("d41e7b39-8a52-4f06-b9c3-1e5a7d2f8b64");

    /**
     * Registered as eagle_assault_point_weapon. The description text repeats the +3, +0.5 and 1 in
     * 20 figures that the constructor sets, so the text and the constructor must change together.
     */
    public static final RegistryObject<AbilityCore<EagleAssaultPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("eagle_assault_point_weapon", "Assault Point", (abilityId, abilityName) -> {
                Pair<String, Object[]> desc1 = ImmutablePair.of(
                        "The weapon strikes with an eagle's weight, dealing +3 damage and +0.5 attack speed "
                                + "while held. Its hits have a 1 in 20 chance to make the target bleed.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc1);
                return (new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT,
                        EagleAssaultPointWeaponAbility::new))
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("eagle_assault_point"))
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.EAGLE))
            .build("infusion");
    });

    public EagleAssaultPointWeaponAbility(AbilityCore<EagleAssaultPointWeaponAbility> core) {
        // Passes the eagle fruit id and the display name up to HeavyPointWeaponAbility.
        super(core, MissingFruits.EAGLE, "Eagle Assault Point");
        // The suppliers delay reading the attribute fields until the base class calls them. 3.0 is
        // paired with DAMAGE_UUID and 0.5 with SPEED_UUID.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3.0D);
        this.addBonus(() -> Attributes.f_22283_, SPEED_UUID, 0.5D);
        // 1 in 20 chance per hit to make the target bleed.
        this.setHitEffect(ModEffects.BLEEDING, 0.05F, 40, 0);
    }
}

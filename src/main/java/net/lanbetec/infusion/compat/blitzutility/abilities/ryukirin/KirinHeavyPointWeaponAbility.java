/*
 * Configures the shared heavy-point weapon ability for the KIRIN fruit. The constructor registers
 * three attribute bonuses, each under its own fixed UUID, plus a chance-based SLEEP_PARALYSIS hit
 * effect. This class has no other code, so applying the bonuses and rolling the effect are left to
 * HeavyPointWeaponAbility.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin;

import java.util.UUID;

import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * Kirin Heavy Point: +5 damage, +10 armor and +2 toughness while the weapon is
 * held, and each hit has a 1 in 5 chance to inflict sleep paralysis.
 */
public class KirinHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Minecraft attribute modifiers are identified by UUID, so these three constants must stay
     * distinct from each other and from any other modifier placed on the same attributes.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("3e8b1c47-2d9a-4f61-b5c3-8a7e0d4f2b19");
    private static final UUID ARMOR_UUID = UUID.fromString("9c4f2a81-6e3b-4d27-a9f0-1b8d5c7e3a62");
    private static final UUID TOUGHNESS_UUID = UUID.fromString("e2a7d5b3-4c1f-48e9-9b6a-7f3c0e8d1a54");

    public static final RegistryObject<AbilityCore<KirinHeavyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("kirin_heavy_point_weapon", "Heavy Point",
                    (registryName, registrate) -> new AbilityCore.Builder<>(registryName, registrate, AbilityCategory.EQUIPMENT,
                                    KirinHeavyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", registryName,
                                    ImmutablePair.of("The weapon takes on the Kirin's hybrid form, dealing +5 damage and "
                                            + "giving you +10 armor and +2 toughness while held. Its hits have a 1 in 5 "
                                            + "chance to put the target into sleep paralysis.", null)))
                            .setIcon(BlitzFruits.icon("kirin_heavy_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.KIRIN))
                            .build("infusion"));

    public KirinHeavyPointWeaponAbility(AbilityCore<KirinHeavyPointWeaponAbility> core) {
        super(core, BlitzFruits.KIRIN, "Kirin Heavy Point");
        // The vanilla attributes are wrapped in lambdas so they fit the same supplier-shaped
        // parameter that ModAttributes.TOUGHNESS is passed to directly. The lambda also delays
        // reading the field until the supplier is called.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 5.0);
        this.addBonus(() -> Attributes.f_22284_, ARMOR_UUID, 10.0);
        this.addBonus(ModAttributes.TOUGHNESS, TOUGHNESS_UUID, 2.0);
        // 0.2F is the per-hit chance behind the description's 1 in 5: on average, one hit in five
        // applies SLEEP_PARALYSIS.
        this.setHitEffect(BlitzUtilityEffects.SLEEP_PARALYSIS, 0.2F, 20, 0);
    }

}

/*
 * Supplies the Kirin-specific settings for the shared summon-from-weapon ability: the KIRIN fruit
 * key, a factory for a fresh Kirin entity, the normal and death cooldown values, the summon sound
 * and a particle spawn height. This class adds no other code, so when these hooks are called and
 * what is done with their values is decided in SummonWeaponAbility.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Calls the Kirin summon from the infused weapon.
 */
public class KirinFlyPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Unlocking goes through InfusionRules.canUnlockFruitAbilities for KIRIN. This is not the
     * isSummonOf rule that the summon-only Mule Kick and Nightmare Rifts abilities use.
     */
    public static final RegistryObject<AbilityCore<KirinFlyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("kirin_fly_point_weapon", "Fly Point",
                    (registryName, registrate) -> new AbilityCore.Builder<>(registryName, registrate, AbilityCategory.EQUIPMENT,
                                    KirinFlyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", registryName,
                                    ImmutablePair.of("Calls forth a Kirin from the infused weapon. You and a friend can "
                                            + "ride and fly it, and it fights beside you using the Haki you have unlocked, "
                                            + "Slumbertize, Dream Manifestation: Items and Nightmare Rifts.", null)))
                            .setIcon(BlitzFruits.icon("kirin_fly_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.KIRIN))
                            .build("infusion"));

    public KirinFlyPointWeaponAbility(AbilityCore<KirinFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return BlitzFruits.KIRIN;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a new entity from the INFUSED_KIRIN registry type through m_20615_ on each call.
        // get() is only called here, so the registry object must be populated by the time a summon
        // is created, not when the class loads.
        return BlitzEntities.INFUSED_KIRIN.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // The normal cooldown value is 200, while getDeathCooldown below returns 600, three times
        // as much.
        return 200;
    }

    @Override
    protected float getDeathCooldown() {
        return 600;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11971_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        return 2;
    }

}

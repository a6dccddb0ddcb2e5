/*
 * Defines Slither Point, an equipment ability that summons the Orochi from an infused weapon,
 * registered as cart_orochi_slither_point_weapon. The summoning flow itself comes from
 * SummonWeaponAbility. This subclass only fills in the base class's hooks: the fruit it belongs
 * to, how to build the summon entity on a server level, the normal and post-death cooldowns, the
 * summon sound and the particle height. Registration attaches the description, icon and an unlock
 * check tied to the Orochi fruit.
 */
package net.lanbetec.infusion.compat.cart.abilities.hebiorochi;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.cart.CartEntities;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summons the eight-headed Yamata no Orochi, which fights beside its summoner
 * with the Haki they have unlocked.
 */
public class CartOrochiSlitherPointWeaponAbility extends SummonWeaponAbility {

    public static final RegistryObject<AbilityCore<CartOrochiSlitherPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("cart_orochi_slither_point_weapon", "Slither Point",
                    (abilityId, name) -> {
                Pair<String, Object[]> desc = ImmutablePair.of(
                        "Calls forth the mythical Yamata no Orochi from the infused weapon that fights beside "
                                + "you using the Haki you have unlocked, Venomous Breathe, Lashout, "
                                + "Yamata Snare and its Eight Heads. Each head is a life, and cut heads grow back once "
                                + "it goes 2 minutes without taking damage.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc);
                return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
                        CartOrochiSlitherPointWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(CartFruits.icon("orochi_slither_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, CartFruits.OROCHI))
                        .build("infusion");
            });

    /**
     * Needs no setup of its own, because all behaviour comes from the overridden hooks below.
     */
    public CartOrochiSlitherPointWeaponAbility(AbilityCore<CartOrochiSlitherPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Matches the fruit used by the unlock check in the registration above.
        return CartFruits.OROCHI;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a new entity from the INFUSED_OROCHI entity type for the given level. The method
        // receives a ServerLevel, so summon creation runs on the server side only.
        return CartEntities.INFUSED_OROCHI.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // After the summon dies, the cooldown is 600, three times the normal 200, so losing the
        // Orochi locks the ability out for longer than an ordinary recall.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11894_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Returned to the base class as the height offset for the summon's particle effect.
        return 3.0D;
    }
}

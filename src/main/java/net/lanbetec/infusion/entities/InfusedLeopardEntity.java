/*
 * Declares the summon bound to ZoanInfusions.LEOPARD. It supplies AbstractInfusedSummonEntity with
 * attribute defaults, its walk ability and a zero rider count, and gives constant SoundEvent and
 * float answers.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.LeopardWalkPointWeaponAbility;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Leopard summon: fast and lightly armoured, driven by the Leopard Walk ability.
 * Carries no riders.
 */
public class InfusedLeopardEntity extends AbstractInfusedSummonEntity {

    public InfusedLeopardEntity(EntityType<? extends InfusedLeopardEntity> type, Level level) {
        // Unlike the daibutsu, elephant, giraffe and mammoth, this constructor makes no m_274367_
        // call and keeps the superclass value.
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Seven bases instead of eight, since f_22285_ is not set here. f_22279_ at 0.4 is the
        // highest of these summon classes, and f_22276_ at 50.0 is the lowest.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 9.0D)
                .m_22268_(Attributes.f_22282_, 0.5D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22278_, 0.3D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.LEOPARD;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return LeopardWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected int getMaxRiders() {
        // Returns 0, as the daibutsu and mole do.
        return 0;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12173_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        // The DamageSource argument is ignored, so every hit gives the same sound.
        return SoundEvents.f_12172_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12174_;
    }

    @Override
    public float m_6100_() {
        // 0.8F is the highest m_6100_ value among these summons.
        return 0.8F;
    }
}

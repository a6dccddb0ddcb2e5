/*
 * Declares the summon bound to ZoanInfusions.DAIBUTSU. It has a static attribute builder and
 * supplies the infusion fruit and summon ability that AbstractInfusedSummonEntity asks its
 * subclasses for. The SoundEvent and float hooks return constants. Its f_22276_ base of 300.0 and
 * f_22281_ base of 25.0 are the highest set by any summon class here.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.daibutsu.DaibutsuPointWeaponAbility;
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
 * Daibutsu summon: a slow, heavily armoured melee bruiser driven by
 * {@link DaibutsuPointWeaponAbility}. Carries no riders.
 */
public class InfusedDaibutsuEntity extends AbstractInfusedSummonEntity {

    public InfusedDaibutsuEntity(EntityType<? extends InfusedDaibutsuEntity> type, Level level) {
        super(type, level);
        // Runs after the superclass constructor; 2.5F is the largest m_274367_ value among these
        // summons.
        this.m_274367_(2.5F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Eight bases are set on top of Mob.m_21552_(); f_22285_ at 10.0 is also the highest of
        // the group.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 25.0D)
                .m_22268_(Attributes.f_22282_, 3.0D)
                .m_22268_(Attributes.f_22284_, 16.0D)
                .m_22268_(Attributes.f_22285_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.DAIBUTSU;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return DaibutsuPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected int getMaxRiders() {
        return 0;
    }

    @Override
    protected SoundEvent m_7515_() {
        // Returns null, whereas every other summon here returns a SoundEvents entry from m_7515_.
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        // The DamageSource is not read, so every kind of damage yields the same sound.
        return SoundEvents.f_11668_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11699_;
    }

    @Override
    public float m_6100_() {
        return 0.5F;
    }
}

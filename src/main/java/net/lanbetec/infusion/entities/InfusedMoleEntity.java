/*
 * Declares the summon bound to ZoanInfusions.MOGU. It supplies AbstractInfusedSummonEntity with
 * attribute defaults, its heavy-point ability as the summon ability and zero riders, and gives
 * constant SoundEvent and float answers.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.mogu.MoguHeavyPointWeaponAbility;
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
 * Mole summon driven by {@link MoguHeavyPointWeaponAbility}. Carries no riders.
 */
public class InfusedMoleEntity extends AbstractInfusedSummonEntity {

    public InfusedMoleEntity(EntityType<? extends InfusedMoleEntity> type, Level level) {
        // No m_274367_ call follows the superclass constructor, as with the leopard.
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Seven bases, without f_22285_. f_22282_ at 0.5 and f_22278_ at 0.3 equal the leopard's,
        // while f_22276_ at 60.0 and f_22279_ at 0.32 differ.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22282_, 0.5D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22278_, 0.3D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.MOGU;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return MoguHeavyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected int getMaxRiders() {
        // Returns 0, as the daibutsu and leopard do.
        return 0;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11944_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        // The DamageSource argument is ignored, so each hit gives the same sound.
        return SoundEvents.f_11948_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    @Override
    public float m_6100_() {
        // 0.7F lies between the leopard's 0.8F and the elephant's 0.6F.
        return 0.7F;
    }
}

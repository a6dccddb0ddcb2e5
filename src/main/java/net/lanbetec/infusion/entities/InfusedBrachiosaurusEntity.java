/*
 * Defines a three-seat brachiosaurus summon that players other than its owner may also board, with
 * riders lined up front to back along its body. It cannot jump when ridden, and its guard-point
 * weapon ability is the one whose loss removes it.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachiosaurusGuardPointWeaponAbility;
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

public class InfusedBrachiosaurusEntity extends AbstractInfusedSummonEntity {

    public InfusedBrachiosaurusEntity(EntityType<? extends InfusedBrachiosaurusEntity> type, Level level) {
        super(type, level);
        this.m_274367_(2.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 250.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22281_, 16.0)
                .m_22268_(Attributes.f_22282_, 2.0)
                .m_22268_(Attributes.f_22284_, 16.0)
                .m_22268_(Attributes.f_22285_, 6.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.BRACHIOSAURUS;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return BrachiosaurusGuardPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected int getMaxRiders() {
        return 3;
    }

    @Override
    protected double getSeatOffset(int index) {
        return switch (index) {
            case 0 -> 1.20D;       // front seat
            case 1 -> 0.0D;        // middle seat
            default -> -1.20D;     // rear seat
        };
    }

    @Override
    protected double getRiddenJumpPower() {
        return 0.0D;
    }

    @Override
    public double m_6048_() {
        return this.m_20206_() * 0.46D;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12356_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12360_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12359_;
    }

    @Override
    public float m_6100_() {
        return 0.4f;
    }
}

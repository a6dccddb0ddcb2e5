/*
 * Defines a one-seat allosaurus summon on the shared summon base, setting its attributes, the
 * walk-point weapon ability that keeps it alive, a stronger ridden jump, a seat height and sounds.
 * It registers no goals of its own beyond the base list and the Haki goals copied in
 * setupFromOwner.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AllosaurusWalkPointWeaponAbility;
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

public class InfusedAllosaurusEntity extends AbstractInfusedSummonEntity {

    public InfusedAllosaurusEntity(EntityType<? extends InfusedAllosaurusEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.5f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 160.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22282_, 1.5)
                .m_22268_(Attributes.f_22284_, 12.0)
                .m_22268_(Attributes.f_22285_, 4.0)
                .m_22268_(Attributes.f_22278_, 0.9)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.ALLOSAURUS;
    }

    /**
     * Every 10 ticks the base checks that the owner still equips this core as a SummonSource
     * holding this entity; if not, the summon drops its riders and is removed.
     */
    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return AllosaurusWalkPointWeaponAbility.INSTANCE.get();
    }

    /**
     * Raises the base 0.6: a full charge gives 0.7, and a charge of 45 gives scale 0.4 + 0.4 ×
     * 45/90 = 0.6, so 0.42, each then multiplied by m_20098_.
     */
    @Override
    protected double getRiddenJumpPower() {
        return 0.7D;
    }

    /**
     * The base adds this to the entity's Y, plus the passenger's own offset, to place the rider.
     */
    @Override
    public double m_6048_() {
        return this.m_20206_() * 0.7D;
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
        return 0.5f;
    }
}

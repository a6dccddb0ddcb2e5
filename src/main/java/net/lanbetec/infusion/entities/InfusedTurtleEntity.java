/*
 * Defines a ground summoned mob bound to the ZoanInfusions.KAME fruit, built on
 * AbstractInfusedSummonEntity. createAttributes sets its base values, getSummonAbility names
 * KameGuardPointWeaponAbility, and it adds no ability goals of its own. The other overrides return
 * fixed jump power, scale factors, a constant true from m_6040_ and fixed sound events.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.kame.KameGuardPointWeaponAbility;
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

public class InfusedTurtleEntity extends AbstractInfusedSummonEntity
{
    public InfusedTurtleEntity(EntityType<? extends InfusedTurtleEntity> type, Level level)
    {
        super(type, level);
        // Set in the constructor after super, so every instance starts with m_274367_ at 1.0F.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Eight m_22268_ entries. f_22284_ at 20.0 and f_22285_ at 6.0 are the highest values
        // among these three builders.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0)
                .m_22268_(Attributes.f_22279_, 0.20)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22284_, 20.0)
                .m_22268_(Attributes.f_22285_, 6.0)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public ResourceLocation getInfusionFruit()
    {
        return ZoanInfusions.KAME;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility()
    {
        return KameGuardPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected double getRiddenJumpPower()
    {
        // The lowest ridden jump value of the three mobs: 0.4 against 0.6 for the rhino.
        return 0.4D;
    }

    @Override
    public double m_6048_()
    {
        // The factor is above 1, so the result exceeds m_20206_(). For example, 2.0 gives 2.2.
        return this.m_20206_() * 1.1D;
    }

    @Override
    public boolean m_6040_()
    {
        // Returns true unconditionally, whatever the mob's state.
        return true;
    }

    @Override
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_12530_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource ds)
    {
        return SoundEvents.f_12536_;
    }

    @Override
    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12531_;
    }

    @Override
    public float m_6100_()
    {
        return 0.6F;
    }
}

/*
 * Defines a flying summoned mob bound to the ZoanInfusions.PTERANODON fruit, built on
 * AbstractFlyingSummonEntity. The static createAttributes builder supplies its base attribute
 * values, getSummonAbility names PteranodonFlyPointWeaponAbility as its weapon ability, and
 * addAbilityGoals registers two ability goals on f_21345_. The remaining overrides return fixed
 * sound events and fixed numbers, so every instance behaves the same way. Instances depend on the
 * base class to call these hooks.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.BeakGrabSummonAbility;
import net.lanbetec.infusion.abilities.ptera.PteranodonFlyPointWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.TankyudonSummonAbility;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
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

public class InfusedPteranodonEntity extends AbstractFlyingSummonEntity
{
    public InfusedPteranodonEntity(EntityType<? extends InfusedPteranodonEntity> type, Level level)
    {
        super(type, level);
    }

    /**
     * Starts from Mob.m_21552_() and chains seven m_22268_ entries with fixed values, such as 90.0
     * for f_22276_ and 40.0 for f_22277_. Since the method is static, changing a value here
     * affects every pteranodon built from this supplier.
     */
    public static AttributeSupplier.Builder createAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 90.0)
                .m_22268_(Attributes.f_22279_, 0.30)
                .m_22268_(Attributes.f_22280_, 0.80)
                .m_22268_(Attributes.f_22281_, 9.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22284_, 6.0)
                .m_22268_(Attributes.f_22277_, 40.0);
    }

    @Override
    public ResourceLocation getInfusionFruit()
    {
        return ZoanInfusions.PTERANODON;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility()
    {
        return PteranodonFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals()
    {
        // Both goals go in at priority 1, so neither outranks the other. Each one's m_8036_ in
        // SummonAbilityGoals also requires m_6084_() to be true and the ability's canUse on this
        // mob to not fail before it can start.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, BeakGrabSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, TankyudonSummonAbility.INSTANCE.get()));
    }

    @Override
    public double m_6048_()
    {
        // Scales m_20206_() by 0.6, so the result follows the mob's current value. For example,
        // 2.0 gives 1.2.
        return this.m_20206_() * 0.6D;
    }

    @Override
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_12227_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource ds)
    {
        return SoundEvents.f_12231_;
    }

    @Override
    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12229_;
    }

    @Override
    public float m_6100_()
    {
        // Constant 0.6F, unaffected by any attribute or state.
        return 0.6F;
    }
}

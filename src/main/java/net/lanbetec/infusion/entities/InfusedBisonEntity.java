/*
 * Defines a one-seat bison summon whose distinct trait is a running smash passive. The passive is
 * set through the base once the summon is bound to an owner, and the base then ticks it each
 * server tick while the bison is alive. The class also sets attributes, the walk-point weapon
 * ability that keeps it alive, a higher ridden jump, a seat height and sounds.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.bison.BisonSmashSummonAbility;
import net.lanbetec.infusion.abilities.bison.BisonWalkPointWeaponAbility;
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
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;

public class InfusedBisonEntity extends AbstractInfusedSummonEntity {

    public InfusedBisonEntity(EntityType<? extends InfusedBisonEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The f_22279_ value of 0.36 is the highest among these summons and is also the bison's
        // speed when ridden.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0)
                .m_22268_(Attributes.f_22279_, 0.36)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22282_, 1.5)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22285_, 2.0)
                .m_22268_(Attributes.f_22278_, 0.5)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.BISON;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return BisonWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Once this is set, the base makes the bison sprint whenever its squared horizontal speed
        // tops 0.01 while it is ridden or has a target. If createAbility returns no
        // PassiveAbility, the cast throws, setupFromOwner logs it and no smash runs.
        this.setRunningSmash((PassiveAbility) BisonSmashSummonAbility.INSTANCE.get().createAbility());
    }

    @Override
    protected double getRiddenJumpPower() {
        // A full charge jumps 0.8, and an uncharged jump, at scale 0.4, gives 0.32, each then
        // multiplied by m_20098_.
        return 0.8D;
    }

    @Override
    public double m_6048_() {
        return this.m_20206_() * 0.75D;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11830_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11832_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11831_;
    }

    @Override
    public float m_6100_() {
        return 0.7f;
    }
}

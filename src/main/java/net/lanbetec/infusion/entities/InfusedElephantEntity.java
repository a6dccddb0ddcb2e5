/*
 * Declares the summon bound to ZoanInfusions.ZOU and gives AbstractInfusedSummonEntity its
 * attribute defaults, guard ability, extra AI goals and two-seat layout. addAbilityGoals registers
 * three goals on f_21345_, all at priority 1, so each goal's own distance bounds decide which can
 * run. Its three SoundEvent choices are exactly the ones the mammoth uses.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.zou.GreatStompSummonAbility;
import net.lanbetec.infusion.abilities.zou.IvoryDartWeaponAbility;
import net.lanbetec.infusion.abilities.zou.TrunkShotWeaponAbility;
import net.lanbetec.infusion.abilities.zou.ZouGuardPointWeaponAbility;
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

/**
 * Elephant summon with two rider seats. Uses the Great Stomp on targets within 8 blocks,
 * the Trunk Shot on targets 3 to 12 blocks away and the Ivory Dart dash, each through its
 * own {@link SummonAbilityGoals} goal.
 */
public class InfusedElephantEntity extends AbstractInfusedSummonEntity {

    public InfusedElephantEntity(EntityType<? extends InfusedElephantEntity> type, Level level) {
        super(type, level);
        // 1.0F is passed to m_274367_, lower than the mammoth's 1.5F and the daibutsu's 2.5F.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22282_, 2.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22285_, 4.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.ZOU;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return ZouGuardPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The stomp and trunk ranges overlap. A target 5 blocks away fits both 0–8 and 3–12, one
        // 10 blocks away fits only the Projectile goal, and one 2 blocks away fits only the Area
        // goal.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, GreatStompSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(8.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, TrunkShotWeaponAbility.INSTANCE.get())
                .setMinDistance(3.0F).setMaxDistance(12.0F));
        // No distance bounds are set on the Dash goal, so it keeps whatever range
        // SummonAbilityGoals.Dash starts with.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, IvoryDartWeaponAbility.INSTANCE.get()));
    }

    @Override
    protected int getMaxRiders() {
        return 2;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 gets 0.3 and every other index −0.7, so with two riders their offsets differ by
        // 1.0.
        return seat == 0 ? 0.3D : -0.7D;
    }

    @Override
    protected double getRiddenJumpPower() {
        return 0.5D;
    }

    @Override
    public double m_6048_() {
        // Scales m_20206_() by 0.8; for a value of 4.0 this returns 3.2.
        return this.m_20206_() * 0.8D;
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
        return 0.6F;
    }
}

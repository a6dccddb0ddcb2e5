/*
 * Defines an axolotl summon that cannot be ridden and that adds a play-dead ability goal at top
 * priority once bound to an owner. While that ability reports itself continuous, the server tick
 * keeps a 40-tick f_19605_ effect topped up every 20 ticks. Its walk-point weapon ability is the
 * one whose loss removes it.
 */
package net.lanbetec.infusion.entities;

import javax.annotation.Nullable;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.PlayDeadSummonAbility;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class InfusedAxolotlEntity extends AbstractInfusedSummonEntity {
    /**
     * Health share handed to the LowHealth goal; 0.35 of the 40 set for f_22276_ below is 14.
     */
    private static final float PLAY_DEAD_HEALTH_SHARE = 0.35f;

    /**
     * Stays null until setupFromOwner runs addAbilityGoals, and the tick checks for null, so an
     * axolotl that was never bound never gets the effect.
     */
    @Nullable
    private SummonAbilityGoals.LowHealth<PlayDeadSummonAbility> playDeadGoal;

    public InfusedAxolotlEntity(EntityType<? extends InfusedAxolotlEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22284_, 2.0)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.AXOLOTL;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return AxolotlWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Priority 0 ties with the base FloatGoal and sits ahead of the copied Haki goals at 1. If
        // the goal's constructor throws, setupFromOwner logs it and this field stays null.
        this.playDeadGoal = new SummonAbilityGoals.LowHealth<>(this, PlayDeadSummonAbility.INSTANCE.get(),
                PLAY_DEAD_HEALTH_SHARE);
        this.f_21345_.m_25352_(0, this.playDeadGoal);
    }

    /**
     * With zero seats the base m_7310_ refuses every passenger, since the passenger count is never
     * below 0, so its m_6071_ passes for the owner and others alike.
     */
    @Override
    protected int getMaxRiders() {
        return 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Regenerates while playing dead.
        if (!this.m_9236_().f_46443_ && this.playDeadGoal != null
                && this.playDeadGoal.getAbility().isContinuous() && this.f_19797_ % 20 == 0) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 1, false, false));
        }
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_144064_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_144063_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_144062_;
    }
}

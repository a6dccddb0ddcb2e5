/*
 * Declares the summon bound to ZoanInfusions.MAMMOTH with three rider seats. addAbilityGoals wires
 * its two abilities in different ways. Trample becomes a running smash handed to the superclass
 * through setRunningSmash, while the Ancient Stomp runs as an area goal on f_21345_. Its
 * SoundEvent choices are the same three the elephant uses.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientStompSummonAbility;
import net.lanbetec.infusion.abilities.mammoth.MammothGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.TrampleSummonAbility;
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
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;

/**
 * Mammoth summon with three rider seats. Uses Trample as its running smash and
 * the Ancient Stomp on targets within 7 blocks.
 */
public class InfusedMammothEntity extends AbstractInfusedSummonEntity {

    public InfusedMammothEntity(EntityType<? extends InfusedMammothEntity> type, Level level) {
        super(type, level);
        // 1.5F goes to m_274367_, the same value the giraffe uses.
        this.m_274367_(1.5F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 220.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22282_, 2.0D)
                .m_22268_(Attributes.f_22284_, 16.0D)
                .m_22268_(Attributes.f_22285_, 6.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.MAMMOTH;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return MammothGuardPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // A new ability instance is created from the Trample core and handed over as a
        // PassiveAbility, so that core's createAbility() must yield one.
        this.setRunningSmash((PassiveAbility) TrampleSummonAbility.INSTANCE.get().createAbility());
        // Only the stomp uses a goal, with a range of 0–7 blocks, one block shorter than the
        // elephant's Great Stomp range.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, AncientStompSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(7.0F));
    }

    @Override
    protected int getMaxRiders() {
        return 3;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 sits at 1.0, seat 1 at 0.0, and seat 2 or any higher index at −1.0, spacing the
        // three riders 1.0 apart.
        return switch (seat) {
            case 0 -> 1.0D;
            case 1 -> 0.0D;
            default -> -1.0D;
        };
    }

    @Override
    protected double getRiddenJumpPower() {
        return 0.4D;
    }

    @Override
    public double m_6048_() {
        // 0.9 of m_20206_() is the largest factor among these summons; for a value of 4.0 it gives
        // 3.6.
        return this.m_20206_() * 0.9D;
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
        // 0.45F is the lowest m_6100_ value among these summons.
        return 0.45F;
    }
}

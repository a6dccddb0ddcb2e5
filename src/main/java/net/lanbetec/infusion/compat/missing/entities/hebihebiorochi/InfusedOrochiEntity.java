/*
 * Defines a ground summon bound to MissingFruits.OROCHI that can carry up to two riders.
 * createAttributes gives its base values, and addAbilityGoals registers three melee, projectile or
 * area goals on f_21345_ and hands EightLivesSummonAbility to MissingSummons.addPassive instead of
 * wrapping it in a goal. getMaxRiders, getSeatOffset, m_6048_ and getRiddenJumpPower together set
 * how riders are placed and how the mount jumps, while the sound overrides and m_6100_ return
 * constants.
 */
package net.lanbetec.infusion.compat.missing.entities.hebihebiorochi;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.MissingSummons;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.DevourSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.EightLivesSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.JawGrabSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.OrochiGuardPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.ThrashSummonAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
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

// Hebi-Hebi-no-mi — Infused Orochi: rideable two-seat summon with a passive Eight Lives ability.
public class InfusedOrochiEntity extends AbstractInfusedSummonEntity {

    public InfusedOrochiEntity(EntityType<? extends InfusedOrochiEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.5F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Eight values are chained onto Mob.m_21552_(); against the Onyudo this gives 280 versus
        // 300 for f_22276_ and 16 versus 14 for f_22284_.
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_,      280.0)
            .m_22268_(Attributes.f_22279_,       0.28)
            .m_22268_(Attributes.f_22281_,      16.0)
            .m_22268_(Attributes.f_22282_,       1.5)
            .m_22268_(Attributes.f_22284_,      16.0)
            .m_22268_(Attributes.f_22285_,       5.0)
            .m_22268_(Attributes.f_22278_,       1.0)
            .m_22268_(Attributes.f_22277_,        48.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() { return MissingFruits.OROCHI; }

    @Override
    protected AbilityCore<?> getSummonAbility() { return OrochiGuardPointWeaponAbility.INSTANCE.get(); }

    @Override
    protected void addAbilityGoals() {
        // Devour and JawGrab share number 1; the CloseMelee goal gets no distance window, while
        // JawGrab is limited to 2F through 10F.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, DevourSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, JawGrabSummonAbility.INSTANCE.get())
           .setMinDistance(2F).setMaxDistance(10F));
        // Thrash's 0F to 8F window overlaps JawGrab's, so any distance from 2F to 8F falls inside
        // both.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, ThrashSummonAbility.INSTANCE.get())
           .setMinDistance(0F).setMaxDistance(8F));
        // The passive is attached from inside addAbilityGoals, so it is set up whenever this
        // method runs rather than in the constructor.
        MissingSummons.addPassive(this, EightLivesSummonAbility.INSTANCE.get());
    }

    @Override
    protected int getMaxRiders() { return 2; }

    // First seat sits forward, the second one behind it.
    @Override
    protected double getSeatOffset(int seatIndex) {
        // Only index 0 gets 0.3D; every other index, 1 included, gets -1.0D, leaving 1.3 between
        // the two seats. A third index would also land on -1.0D, but getMaxRiders caps riders at
        // 2.
        return seatIndex == 0 ? 0.3D : -1.0D;
    }

    @Override
    public double m_6048_() { return this.m_20206_() * 0.8D; }

    @Override
    protected double getRiddenJumpPower() { return 0.5D; }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_11890_; }
    @Override
    protected SoundEvent m_7975_(DamageSource ds) { return SoundEvents.f_11895_; }
    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_11894_; }
    @Override
    public float m_6100_() { return 1.2F; }
}

/*
 * Defines a summoned entity on AbstractInfusedSummonEntity, bound to the SABER infusion fruit with
 * SaberTigerWalkPointWeaponAbility as its summoning ability. createAttributes supplies seven base
 * values. addAbilityGoals registers four goals: a LowHealth leap at 0, then a close-melee hold and
 * a projectile pounce limited to distances 3 to 12 at 1, and finally an area roar limited to 0 to
 * 6 at 2. getMaxRiders returns 0, whereas the two other entities here return 2.
 */
package net.lanbetec.infusion.compat.missing.entities.nekonekosabertiger;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.EvasiveLeapSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.PounceSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.RoarSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.SaberTigerWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.ThroatHoldSummonAbility;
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

public class InfusedSaberTigerEntity extends AbstractInfusedSummonEntity {

    public InfusedSaberTigerEntity(EntityType<? extends InfusedSaberTigerEntity> type, Level level) {
        super(type, level);
        // Same 1.0F as the hornet entity; only the beetle uses a different value.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Its f_22279_ value is the highest of the three entities, 0.40 against 0.28 and 0.32.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 140.0D)
                .m_22268_(Attributes.f_22279_, 0.40D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 7.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22278_, 0.3D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override public ResourceLocation getInfusionFruit() { return MissingFruits.SABER; }
    @Override protected AbilityCore<?> getSummonAbility() { return SaberTigerWalkPointWeaponAbility.INSTANCE.get(); }
    /**
     * Zero here, whereas the other two entities return 2.
     */
    @Override protected int getMaxRiders() { return 0; }

    @Override protected void addAbilityGoals() {
        // Uses the same 0.4f LowHealth value as the beetle's ShellGuard goal, but wraps a leap
        // ability instead.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, EvasiveLeapSummonAbility.INSTANCE.get(), 0.4f));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, ThroatHoldSummonAbility.INSTANCE.get()));
        // The pounce runs through a Projectile goal with a window of 3 to 12, which overlaps the
        // roar's Area window of 0 to 6 between 3 and 6; at distance 8 only the pounce range fits.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, PounceSummonAbility.INSTANCE.get()).setMinDistance(3.0F).setMaxDistance(12.0F));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, RoarSummonAbility.INSTANCE.get()).setMinDistance(0.0F).setMaxDistance(6.0F));
    }

    /**
     * Each sound override returns a fixed SoundEvents constant, and m_7975_ ignores its
     * DamageSource argument.
     */
    @Override protected SoundEvent m_7515_() { return SoundEvents.f_11789_; }
    @Override protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_11791_; }
    @Override protected SoundEvent m_5592_() { return SoundEvents.f_11787_; }
    /**
     * 0.5F, matching the hornet entity.
     */
    @Override public float m_6100_() { return 0.5F; }
}

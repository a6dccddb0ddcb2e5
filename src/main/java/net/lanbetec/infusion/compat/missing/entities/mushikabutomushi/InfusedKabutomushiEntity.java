/*
 * Defines a summoned entity built on AbstractInfusedSummonEntity that can carry riders, bound to
 * the KABUTO infusion fruit with KabutomushiWalkPointWeaponAbility as its summoning ability. The
 * static createAttributes builder supplies its base values, and addAbilityGoals registers five
 * ability goals. The seat, ride-height and jump overrides position and move up to two riders, and
 * the sound overrides give it fixed sounds.
 */
package net.lanbetec.infusion.compat.missing.entities.mushikabutomushi;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.BeetleRamSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.BeetleUpperWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.FourArmRushWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.HornTossWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.KabutomushiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.ShellGuardWeaponAbility;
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

public class InfusedKabutomushiEntity extends AbstractInfusedSummonEntity {

    public InfusedKabutomushiEntity(EntityType<? extends InfusedKabutomushiEntity> type, Level level) {
        super(type, level);
        // Runs after super so it acts on the constructed entity; the value here is 1.5F, against
        // 1.0F in the other two entities.
        this.m_274367_(1.5F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and chains eight m_22268_ entries; the builder is returned
        // unbuilt, so a caller can still add entries before building it.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 220.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22284_, 18.0D)
                .m_22268_(Attributes.f_22285_, 6.0D)
                .m_22268_(Attributes.f_22278_, 0.9D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override public ResourceLocation getInfusionFruit() { return MissingFruits.KABUTO; }
    @Override protected AbilityCore<?> getSummonAbility() { return KabutomushiWalkPointWeaponAbility.INSTANCE.get(); }
    @Override protected int getMaxRiders() { return 2; }

    @Override protected void addAbilityGoals() {
        // ShellGuard is the only goal registered with 0, while the other four all share 1; its
        // 0.4f LowHealth value matches the one the saber tiger uses for its leap goal.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, ShellGuardWeaponAbility.INSTANCE.get(), 0.4f));
        // Two Dash goals and two CloseMelee goals follow, each wrapping a different ability, and
        // none is given a distance window, unlike the Area and Projectile goals in the other
        // entities.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, BeetleRamSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, BeetleUpperWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, HornTossWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, FourArmRushWeaponAbility.INSTANCE.get()));
    }

    /**
     * Seat 0 gets 0.2 and every other index gets -0.7; because getMaxRiders returns 2, seat 1 is
     * the only other index in range, placed 0.9 below the first.
     */
    @Override protected double getSeatOffset(int seat) { return seat == 0 ? 0.2D : -0.7D; }
    /**
     * Scales m_20206_() by 0.75, so a value of 2.0 gives 1.5.
     */
    @Override public double m_6048_() { return this.m_20206_() * 0.75D; }
    @Override protected double getRiddenJumpPower() { return 0.6D; }

    /**
     * Each sound override returns a fixed SoundEvents constant, and m_7975_ ignores its
     * DamageSource, so every kind of damage plays the same sound.
     */
    @Override protected SoundEvent m_7515_() { return SoundEvents.f_12407_; }
    @Override protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12414_; }
    @Override protected SoundEvent m_5592_() { return SoundEvents.f_12413_; }
    /**
     * Constant 0.6F, above the 0.5F returned by the other two entities.
     */
    @Override public float m_6100_() { return 0.6F; }
}

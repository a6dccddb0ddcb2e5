/*
 * Defines a flying summoned entity on AbstractFlyingSummonEntity, bound to the SUZUME infusion
 * fruit with SuzumebachiWalkPointWeaponAbility as its summoning ability. createAttributes sets
 * seven base values, including f_22280_, which neither of the other two entities sets.
 * addAbilityGoals registers six goals: three close-melee goals, one dash, an area goal limited to
 * distances 0 to 7 and a projectile goal limited to 4 to 24. The seat overrides position up to two
 * riders.
 */
package net.lanbetec.infusion.compat.missing.entities.mushisuzumebachi;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.MandibleBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.NeedleDashWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.NumbingStingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.PinkHornetsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.StingerWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.SuzumebachiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.VenomSprayWeaponAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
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

public class InfusedSuzumebachiEntity extends AbstractFlyingSummonEntity {

    public InfusedSuzumebachiEntity(EntityType<? extends InfusedSuzumebachiEntity> type, Level level) {
        super(type, level);
        // 1.0F here, lower than the beetle's 1.5F.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same builder chain as the other entities but with seven entries, adding f_22280_ at
        // 1.15, which the two ground entities leave out.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 140.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22280_, 1.15D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override public ResourceLocation getInfusionFruit() { return MissingFruits.SUZUME; }
    @Override protected AbilityCore<?> getSummonAbility() { return SuzumebachiWalkPointWeaponAbility.INSTANCE.get(); }
    @Override protected int getMaxRiders() { return 2; }

    @Override protected void addAbilityGoals() {
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, StingerWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, MandibleBiteWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, NumbingStingWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, NeedleDashWeaponAbility.INSTANCE.get()));
        // The Area goal covers distances 0 to 7 and the Projectile goal below covers 4 to 24, so
        // both windows fit between 4 and 7; at 2 only the area range fits, and at 10 only the
        // projectile range fits.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, VenomSprayWeaponAbility.INSTANCE.get()).setMinDistance(0.0F).setMaxDistance(7.0F));
        // This is the only goal given 2; the value returned by the chained setMinDistance and
        // setMaxDistance calls is what gets registered.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, PinkHornetsWeaponAbility.INSTANCE.get()).setMinDistance(4.0F).setMaxDistance(24.0F));
    }

    /**
     * Seat 0 gets 0.2 and any other seat gets -0.6, a 0.8 gap, slightly less than the beetle's
     * 0.9.
     */
    @Override protected double getSeatOffset(int seat) { return seat == 0 ? 0.2D : -0.6D; }
    /**
     * A 0.7 factor, so a value of 2.0 from m_20206_() gives 1.4.
     */
    @Override public double m_6048_() { return this.m_20206_() * 0.7D; }

    /**
     * Fixed SoundEvents constants throughout; m_7975_ ignores its DamageSource, so every hit plays
     * the same sound.
     */
    @Override protected SoundEvent m_7515_() { return SoundEvents.f_11690_; }
    @Override protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_11741_; }
    @Override protected SoundEvent m_5592_() { return SoundEvents.f_11740_; }
    /**
     * 0.5F, the same as the saber tiger.
     */
    @Override public float m_6100_() { return 0.5F; }
}

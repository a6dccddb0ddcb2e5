/*
 * Defines the Ratatoskr-fruit companion: its attribute defaults, the brain-point summon ability,
 * four prioritized ability goals, a ridden jump power, a rider offset and its sounds. The Hammer
 * variant extends this class and builds on its attribute builder, its owner setup and its goal
 * registration. Unlike the Okuchi companion, it keeps the inherited rider count and seat offsets.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.risuratatoskr;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.FreezeOverWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.GnawSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.NiflheimWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.RatatoskrBrainPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.ShatterWeaponAbility;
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

/** Infundierter Ratatoskr-Begleiter. */
public class InfusedRatatoskrEntity extends AbstractInfusedSummonEntity {

    public InfusedRatatoskrEntity(EntityType<? extends InfusedRatatoskrEntity> type, Level level) {
        super(type, level);
        // Passes 1.5f to m_274367_ after the superclass constructor has run.
        this.m_274367_(1.5f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob defaults and sets eight attribute base values. The Hammer variant
        // calls this builder and overrides six of them.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0)
                .m_22268_(Attributes.f_22279_, 0.36)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22285_, 4.0)
                .m_22268_(Attributes.f_22278_, 0.5)
                .m_22268_(Attributes.f_22277_, 40.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.RATATOSKR;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return RatatoskrBrainPointWeaponAbility.INSTANCE.get();
    }

    /**
     * This method registers Gnaw, Niflheim and Freeze Over at priority 1 and Shatter at priority
     * 2. Both area goals reach down to 0 blocks, so inside 15 blocks Freeze Over and Shatter are
     * eligible at the same time.
     */
    @Override
    protected void addAbilityGoals() {
        /* Priorität 1 – Gnaw im Nahkampf. */
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, GnawSummonAbility.INSTANCE.get()));

        /* Priorität 1 – Niflheim im Nahkampf. */
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, NiflheimWeaponAbility.INSTANCE.get()));

        /* Priorität 1 – Freeze Over als AoE. */
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, FreezeOverWeaponAbility.INSTANCE.get())
                .setMinDistance(0.0f)
                .setMaxDistance(15.0f));

        /* Priorität 2 – Shatter als AoE. */
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, ShatterWeaponAbility.INSTANCE.get())
                .setMinDistance(0.0f)
                .setMaxDistance(20.0f));
    }

    @Override
    protected double getRiddenJumpPower() {
        // Returns a fixed jump power of 1.0, the same value the Okuchi companion uses.
        return 1.0;
    }

    @Override
    public double m_6048_() {
        // Scales the m_20206_ value by 0.55.
        return (double) this.m_20206_() * 0.55;
    }

    @Override
    protected SoundEvent m_7515_() {
        // Ambient, hurt and death sounds are fixed vanilla events, and the voice pitch is a
        // constant 0.6f.
        return SoundEvents.f_11944_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11948_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    @Override
    public float m_6100_() {
        return 0.6f;
    }
}

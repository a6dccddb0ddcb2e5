/*
 * Defines a summoned mob bound to the Cerberus fruit. The overrides supply values to hooks
 * declared by AbstractInfusedSummonEntity: base attributes, the summon ability, four ability
 * goals, seating for two riders with their offsets and jump power, and fixed sounds. All four
 * goals use the same priority, 1, and two of them are given distance bounds.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.inucerberus;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.CerberusWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.HellHoundCrossWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.MaulingSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.ScrambleWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.TripleIncinerationWeaponAbility;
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

public class InfusedCerberusEntity extends AbstractInfusedSummonEntity {

    public InfusedCerberusEntity(EntityType<? extends InfusedCerberusEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.5F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base Mob attribute set and overrides eight values, from 200.0 for
        // f_22276_ to 40.0 for f_22277_.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22284_, 14.0D)
                .m_22268_(Attributes.f_22285_, 4.0D)
                .m_22268_(Attributes.f_22278_, 0.9D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.CERBERUS;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return CerberusWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The area goal gets bounds of 6 to 30 and the projectile goal 4 to 25, so the two ranged
        // ranges overlap between 6 and 25.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, TripleIncinerationWeaponAbility.INSTANCE.get())
                .setMinDistance(6.0F).setMaxDistance(30.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, ScrambleWeaponAbility.INSTANCE.get())
                .setMinDistance(4.0F).setMaxDistance(25.0F));
        // The two close-melee goals get no distance bounds here and share priority 1 with the
        // ranged goals.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, MaulingSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, HellHoundCrossWeaponAbility.INSTANCE.get()));
    }

    @Override
    protected int getMaxRiders() { return 2; }

    @Override
    protected double getSeatOffset(int seatIndex) {
        // Seat 0 sits at +0.4 and any other seat at -0.9; with two riders this means the second
        // rider gets -0.9.
        return seatIndex == 0 ? 0.4D : -0.9D;
    }

    @Override
    protected double getRiddenJumpPower() { return 0.8D; }

    @Override
    public double m_6048_() { return this.m_20206_() * 0.6D; }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12619_; }

    /**
     * The same sound is returned for every damage source.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) { return SoundEvents.f_12621_; }

    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12618_; }

    @Override
    public float m_6100_() { return 0.5F; }
}

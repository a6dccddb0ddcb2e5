/*
 * Defines a flying summon tied to the NUE fruit that fights with two ranged serpent attacks, a
 * close melee claw and a dash. It also keeps an energy pool that scales its f_22281_ attribute. On
 * each m_8119_ pass where the level's f_46443_ flag is false, energy slowly regenerates, and
 * damage taken in m_6475_ drains it. updateImperialFlames then turns energy into a stepped bonus
 * modifier, touching the attribute only when the step changes.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.torinue;

import java.util.UUID;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.FlamingClawedStrikeWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialFlameRingCommandmentSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialFlamingSerpentWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialVenomSerpentWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.NueFlyPointWeaponAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class InfusedNueEntity extends AbstractFlyingSummonEntity {

    /**
     * Fixed identifier for the bonus modifier, so each update can find and replace the one added
     * before it.
     */
    private static final UUID IMPERIAL_FLAMES_UUID = UUID.fromString("e4b7a2c9-5d1f-4e83-b6a0-3c8f9d2e1b57");

    private static final double MAX_ENERGY = 100;
    private static final double REGEN_AMOUNT = 5;
    private static final int REGEN_INTERVAL = 60;
    /**
     * Every full 20 energy gives one step of 2 damage. At MAX_ENERGY (100) that is 5 steps, or 10,
     * which equals MAX_DAMAGE_BONUS.
     */
    private static final double ENERGY_PER_STEP = 20;
    private static final double DAMAGE_PER_STEP = 2;
    private static final double MAX_DAMAGE_BONUS = 10;

    private double imperialFlamesEnergy = MAX_ENERGY;
    /**
     * Starts at -1, so the first update never matches: any bonus computed from non-negative energy
     * is 0 or more.
     */
    private double appliedBonus = -1;

    public InfusedNueEntity(EntityType<? extends InfusedNueEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The f_22281_ base of 12 set here is the attribute that updateImperialFlames adds its bonus
     * on top of.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150)
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22280_, 1)
                .m_22268_(Attributes.f_22281_, 12)
                .m_22268_(Attributes.f_22282_, 1)
                .m_22268_(Attributes.f_22284_, 10)
                .m_22268_(Attributes.f_22285_, 3)
                .m_22268_(Attributes.f_22277_, 40);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.NUE;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return NueFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // All four goals share priority 1; both projectile goals use a 4 to 30 distance window.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, ImperialFlamingSerpentWeaponAbility.INSTANCE.get()).setMinDistance(4).setMaxDistance(30));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, ImperialVenomSerpentWeaponAbility.INSTANCE.get()).setMinDistance(4).setMaxDistance(30));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, FlamingClawedStrikeWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, ImperialFlameRingCommandmentSummonAbility.INSTANCE.get()));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Regen and modifier updates run only when the f_46443_ flag is false.
        if (this.m_9236_().f_46443_) return;

        // Energy gains 5 only on f_19797_ values divisible by 60, then passes through Mth.m_14008_
        // with bounds 0 and MAX_ENERGY.
        if (this.f_19797_ % REGEN_INTERVAL == 0)
            this.imperialFlamesEnergy = Mth.m_14008_(this.imperialFlamesEnergy + REGEN_AMOUNT, 0, MAX_ENERGY);

        this.updateImperialFlames();
    }

    @Override
    protected void m_6475_(DamageSource source, float amount) {
        super.m_6475_(source, amount);
        // Non-positive amounts are ignored. The drain here only changes energy; the attribute
        // catches up on the next m_8119_ call through updateImperialFlames.
        if (this.m_9236_().f_46443_ || amount <= 0) return;
        // One point of damage removes one point of energy; for example, 100 energy minus 30 damage
        // leaves 70.
        this.imperialFlamesEnergy = Mth.m_14008_(this.imperialFlamesEnergy - amount, 0, MAX_ENERGY);
    }

    private void updateImperialFlames() {
        // Energy is floored to whole steps before scaling. For example, 70 / 20 = 3.5 becomes 3,
        // giving 6; 19 energy gives 0; 100 gives 10, capped by MAX_DAMAGE_BONUS.
        double bonus = Math.min((int) (this.imperialFlamesEnergy / ENERGY_PER_STEP) * DAMAGE_PER_STEP, MAX_DAMAGE_BONUS);
        // Skipping unchanged values avoids rebuilding the modifier on every call.
        if (bonus == this.appliedBonus) return;

        AttributeInstance damage = this.m_21051_(Attributes.f_22281_);
        if (damage == null) return;

        // Removing by the fixed UUID before adding keeps at most one modifier from this class. A
        // bonus of 0 leaves none at all.
        damage.m_22120_(IMPERIAL_FLAMES_UUID);
        if (bonus > 0)
            damage.m_22118_(new AttributeModifier(IMPERIAL_FLAMES_UUID, "Imperial Flames", bonus, AttributeModifier.Operation.ADDITION));

        this.appliedBonus = bonus;
    }

    @Override
    public double m_6048_() {
        // Scales with m_20206_; for example, 2.0 gives 2.0 * 0.6 + 1 = 2.2.
        return this.m_20206_() * 0.6 + 1;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11701_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11704_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }

    public float m_6100_() {
        return 0.6f;
    }
}

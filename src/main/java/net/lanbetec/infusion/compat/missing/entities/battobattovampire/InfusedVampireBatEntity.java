/*
 * Builds a summoned flying creature bound to the MissingFruits.VAMPIRE fruit by filling in the
 * hooks that AbstractFlyingSummonEntity declares. createAttributes supplies its starting attribute
 * values, and getSummonAbility names the ability core the summon belongs to. addAbilityGoals
 * registers two ability goals on f_21345_, and the remaining overrides return constants for
 * riders, sounds and m_6100_.
 */
package net.lanbetec.infusion.compat.missing.entities.battobattovampire;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.BatSwarmSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.RedDashSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.VampireFlyPointWeaponAbility;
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

// Vampire bat — flying summon with a low-health bat swarm and a dash attack.
public class InfusedVampireBatEntity extends AbstractFlyingSummonEntity {

    public InfusedVampireBatEntity(EntityType<? extends InfusedVampireBatEntity> type, Level level) {
        super(type, level);
        // Runs after super(type, level), so the 1.0F is applied on top of the base constructor's
        // state; the Orochi and Onyudo pass larger values here (1.5F and 2.0F).
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and chains one m_22268_ per attribute, then returns the
        // builder unbuilt so the caller can finish it. Unlike the ground summons, this list sets
        // f_22280_ and leaves out f_22282_ and f_22278_.
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 120.0)
            .m_22268_(Attributes.f_22279_, 0.32)
            .m_22268_(Attributes.f_22280_, 1.2)   // flying speed
            .m_22268_(Attributes.f_22281_, 10.0)
            .m_22268_(Attributes.f_22284_, 5.0)
            .m_22268_(Attributes.f_22285_, 2.0)
            .m_22268_(Attributes.f_22277_, 48.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() { return MissingFruits.VAMPIRE; }

    @Override
    protected AbilityCore<?> getSummonAbility() { return VampireFlyPointWeaponAbility.INSTANCE.get(); }

    @Override
    protected void addAbilityGoals() {
        // The LowHealth goal takes 0.50F as its third argument and is added with number 0, ahead
        // of the 1 used for the Dash goal.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, BatSwarmSummonAbility.INSTANCE.get(), 0.50F));
        // The Dash goal is given no distance window, unlike the Area and Projectile goals used by
        // the other summons.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, RedDashSummonAbility.INSTANCE.get()));
    }

    @Override
    protected int getMaxRiders() { return 0; }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_11731_; }
    @Override
    protected SoundEvent m_7975_(DamageSource ds) { return SoundEvents.f_11733_; }
    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_11732_; }
    /**
     * A constant, so every call returns 0.5F, the same value the Onyudo uses.
     */
    @Override
    public float m_6100_() { return 0.5F; }
}

/*
 * Defines a spider summon on AbstractInfusedSummonEntity, returning the KUMO fruit key and a
 * spider walk-point summon ability. createAttributes builds six base values. addAbilityGoals
 * registers two SummonAbilityGoals on the inherited f_21345_ field, a close melee bite in group 1
 * and an area web trap in group 2, then adds a passive ability through MissingSummons.addPassive
 * instead of as a goal. Sounds, rider limit and the m_6100_ value are constants.
 */
package net.lanbetec.infusion.compat.missing.entities.kumokumorosamygale;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.MissingSummons;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.RosamygaleWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.VenomBiteSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.WallWalkerSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.WebTrapSummonAbility;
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

public class InfusedRosamygaleEntity extends AbstractInfusedSummonEntity {

    public InfusedRosamygaleEntity(EntityType<? extends InfusedRosamygaleEntity> type, Level level) {
        super(type, level);
        m_274367_(1f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same six attributes as the tanuki with higher first, third and fifth values (120, 9, 2);
        // the speed 0.36 and the 40 are equal.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0D)
                .m_22268_(Attributes.f_22279_, 0.36D)
                .m_22268_(Attributes.f_22281_, 9.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22277_, 40D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return MissingFruits.KUMO;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return RosamygaleWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // This summon has no group-0 goal, unlike the tanuki and wolf.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, VenomBiteSummonAbility.INSTANCE.get()));
        // The web trap band runs from 0 to 4, one wider than the tanuki tail swipe's 0 to 3.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, WebTrapSummonAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(4));

        // The passive is added inside addAbilityGoals, so it is set up at the same point as the
        // goals, through MissingSummons rather than f_21345_.
        MissingSummons.addPassive(this, WallWalkerSummonAbility.INSTANCE.get());
    }

    @Override
    protected int getMaxRiders() {
        return 0;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // Returns one fixed sound whatever the DamageSource.
        return SoundEvents.f_12434_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }

    @Override
    public float m_6100_() {
        // A fixed 0.7f, the lowest of the three summons.
        return 0.7f;
    }
}

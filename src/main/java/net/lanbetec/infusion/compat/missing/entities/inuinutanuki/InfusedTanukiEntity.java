/*
 * Defines a tanuki summon on top of AbstractInfusedSummonEntity, supplying only fixed data and
 * goal wiring through overrides. createAttributes is a static builder of base attribute values,
 * separate from any instance. addAbilityGoals registers five SummonAbilityGoals wrappers on the
 * inherited f_21345_ field, two under group 0 and three under group 1, each wrapping one ability
 * singleton fetched through INSTANCE.get(). The class keeps no state of its own beyond what the
 * base holds.
 */
package net.lanbetec.infusion.compat.missing.entities.inuinutanuki;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.BurrowSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.PlayDeadSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.ScurrySummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TailSwipeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiWalkPointWeaponAbility;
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

public class InfusedTanukiEntity extends AbstractInfusedSummonEntity {

    public InfusedTanukiEntity(EntityType<? extends InfusedTanukiEntity> type, Level level) {
        super(type, level);
        // All three summons in this document pass the same 1f here, right after the base
        // constructor has run.
        m_274367_(1f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and overrides six attributes; the first and third values (90
        // and 7) are the lowest of the three summons, against 130 and 10 for the wolf.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 90.0D)
                .m_22268_(Attributes.f_22279_, 0.36D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22285_, 1.0D)
                .m_22268_(Attributes.f_22277_, 40D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return MissingFruits.TANUKI;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        // INSTANCE.get() runs on every call, so the AbilityCore is looked up when the base asks
        // for it rather than stored on the entity.
        return TanukiWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Both low-health goals share group 0, a lower number than the 1 used by the attack goals;
        // their numbers 0.3 and 0.5 are passed to LowHealth unchanged.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, PlayDeadSummonAbility.INSTANCE.get(), .3f));
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, BurrowSummonAbility.INSTANCE.get(), .5f));

        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, TanukiBiteWeaponAbility.INSTANCE.get()));
        // Only the tail swipe gets a distance band, 0 to 3 via the chained setters; the bite and
        // scurry goals set none.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, TailSwipeWeaponAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(3));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, ScurrySummonAbility.INSTANCE.get()));
    }

    @Override
    protected int getMaxRiders() {
        // Zero riders for this summon; the wolf and spider return the same.
        return 0;
    }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_11944_; }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // The DamageSource is ignored, so every kind of hit plays the same sound.
        return SoundEvents.f_11948_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    @Override
    public float m_6100_() {
        // A fixed 0.9f with no randomness; the wolf returns 0.8f and the spider 0.7f.
        return 0.9f;
    }
}

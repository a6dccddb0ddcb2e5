/*
 * Defines a Ratatoskr companion variant that reuses all of the base Ratatoskr behaviour. It swaps
 * in the heavy-point summon ability and raises six attribute defaults. Before the inherited owner
 * setup runs, it doubles the base values of punch damage and toughness. It adds three ability
 * goals after the inherited ones, then halves the cooldown on every ability goal it finds. The
 * cooldown pass must run after all goals are registered.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.risuratatoskr;

import java.util.UUID;

import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.RatatoskrHeavyPointWeaponAbility;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.abilities.SlamAbility;
import xyz.pixelatedw.mineminenomi.abilities.TailSpinAbility;
import xyz.pixelatedw.mineminenomi.abilities.brawler.ChargedPunchAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.BonusOperation;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * Hammer-Ratatoskr – Heavy-Point-Variante des Ratatoskr-Summons mit zusätzlichen Fähigkeiten
 * (Slam, Tail Spin, Charged Punch).
 *
 * <p>Buffs:
 * <ul>
 *   <li><b>Stats erhöht (×2)</b>: Basiswert von Punch Damage + Toughness in {@link #setupFromOwner(Player)}.</li>
 *   <li><b>Cooldowns halbiert</b> auf allen Fähigkeits-Goals.</li>
 * </ul>
 */
public class InfusedHammerRatatoskrEntity extends InfusedRatatoskrEntity {

    /** Stat-Multiplikator auf den Basiswert. */
    private static final double STAT_MULTIPLIER = 2.0D;
    /** Modifier-UUID für die Cooldown-Reduktion. */
    private static final UUID COOLDOWN_BONUS_UUID =
            UUID.fromString("c1e9a4f7-3b2d-4e68-9a5c-7d0f2b8e6a13");
    /** Cooldown-Multiplikator (0.5 = halbiert). */
    private static final float COOLDOWN_MULTIPLIER = 0.5F;

    public InfusedHammerRatatoskrEntity(EntityType<? extends InfusedHammerRatatoskrEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on the Ratatoskr builder and sets six attributes again. A later add for the same
        // attribute replaces the earlier value, so f_22279_ and f_22277_ keep the inherited 0.36
        // and 40.0.
        return InfusedRatatoskrEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 240.0D)
                .m_22268_(Attributes.f_22281_, 20.0D)
                .m_22268_(Attributes.f_22282_, 2.0D)
                .m_22268_(Attributes.f_22284_, 20.0D)
                .m_22268_(Attributes.f_22285_, 8.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return RatatoskrHeavyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    public void setupFromOwner(Player owner) {
        /* Stat-Buff (×2) vor dem Setup der Basisklasse. */
        doubleBase(ModAttributes.PUNCH_DAMAGE.get());
        // Both stats are doubled before super.setupFromOwner, so the inherited setup sees the
        // raised base values.
        doubleBase(ModAttributes.TOUGHNESS.get());
        super.setupFromOwner(owner);
    }

    /* Setzt den Basiswert der Attribut-Instanz auf max(Basis, 1) × STAT_MULTIPLIER. */
    private void doubleBase(Attribute attribute) {
        AttributeInstance instance = this.m_21051_(attribute);
        // If the entity has no instance for this attribute, nothing is changed.
        if (instance == null) {
            return;
        }
        // Clamping to at least 1 means a base of 0 becomes 2 and a base of 3 becomes 6. Each call
        // multiplies again, so calling it twice on a base of 3 gives 12.
        double base = Math.max(instance.m_22115_(), 1.0D);
        instance.m_22100_(base * STAT_MULTIPLIER);
    }

    @Override
    protected void addAbilityGoals() {
        // The parent's four goals are registered first so that the cooldown loop below also
        // reaches them.
        super.addAbilityGoals();

        // Slam and Charged Punch use the close-melee goal; Tail Spin is an area goal limited to 0
        // to 5 blocks.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, SlamAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, TailSpinAbility.INSTANCE.get())
                .setMinDistance(0.0f)
                .setMaxDistance(5.0f));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, ChargedPunchAbility.INSTANCE.get()));

        /* Cooldown-Halbierung auf allen registrierten Fähigkeits-Goals, auch denen der Basisklasse. */
        for (WrappedGoal goal : this.f_21345_.m_148105_()) {
            // Only goals wrapping an AbilityWrapperGoal are changed, and an ability without a
            // cooldown component is left as it is.
            if (goal.m_26015_() instanceof AbilityWrapperGoal<?, ?> abilityGoal) {
                // Every ability gets a MUL bonus of 0.5 under the same UUID and the label "Hammer
                // Ratatoskr".
                abilityGoal.getAbility().getComponent(ModAbilityComponents.COOLDOWN.get()).ifPresent(cd ->
                        cd.getBonusManager().addBonus(COOLDOWN_BONUS_UUID, "Hammer Ratatoskr",
                                BonusOperation.MUL, COOLDOWN_MULTIPLIER));
            }
        }
    }
}

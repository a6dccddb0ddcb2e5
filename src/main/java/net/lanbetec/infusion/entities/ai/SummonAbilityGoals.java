/*
 * Subclasses the ability wrapper goals from mineminenomi so that each start check (m_8036_) also
 * asks the wrapped ability whether it can be used by this mob. CloseMelee, Dash, Area and
 * Projectile all use the same three-part check. Passive leaves out canUseWrapper. LowHealth
 * supplies its own canUseWrapper based on health and has empty lifecycle hooks. Because &&
 * short-circuits, canUse runs only after the earlier checks pass.
 */
package net.lanbetec.infusion.entities.ai;

import net.minecraft.world.entity.Mob;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.AlwaysActiveAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.AreaAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.CloseMeleeAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.DashAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.ProjectileAbilityWrapperGoal;

/**
 * Ability wrapper goals for summoned mobs. Each goal only starts while the mob
 * is alive and the ability itself can be used.
 */
public class SummonAbilityGoals
{
    public static class CloseMelee<A extends IAbility> extends CloseMeleeAbilityWrapperGoal<A>
    {
        public CloseMelee(Mob entity, AbilityCore<A> ability)
        {
            super(entity, ability);
        }

        @Override
        public boolean m_8036_()
        {
            // Evaluated left to right. If m_6084_() or canUseWrapper() is false, canUse is never
            // called. So the ability check runs last and only when needed.
            return this.entity.m_6084_() && this.canUseWrapper() && !this.getAbility().canUse(this.entity).isFail();
        }
    }

    public static class Dash<A extends IAbility> extends DashAbilityWrapperGoal<A>
    {
        public Dash(Mob entity, AbilityCore<A> ability)
        {
            super(entity, ability);
        }

        @Override
        public boolean m_8036_()
        {
            return this.entity.m_6084_() && this.canUseWrapper() && !this.getAbility().canUse(this.entity).isFail();
        }
    }

    public static class Area<A extends IAbility> extends AreaAbilityWrapperGoal<A>
    {
        public Area(Mob entity, AbilityCore<A> ability)
        {
            super(entity, ability);
        }

        @Override
        public boolean m_8036_()
        {
            return this.entity.m_6084_() && this.canUseWrapper() && !this.getAbility().canUse(this.entity).isFail();
        }
    }

    public static class Projectile<A extends IAbility> extends ProjectileAbilityWrapperGoal<A>
    {
        public Projectile(Mob entity, AbilityCore<A> ability)
        {
            super(entity, ability);
        }

        @Override
        public boolean m_8036_()
        {
            return this.entity.m_6084_() && this.canUseWrapper() && !this.getAbility().canUse(this.entity).isFail();
        }
    }

    /** Always-on ability. */
    public static class Passive<A extends IAbility> extends AlwaysActiveAbilityWrapperGoal<A>
    {
        public Passive(Mob entity, AbilityCore<A> ability)
        {
            super(entity, ability);
        }

        @Override
        public boolean m_8036_()
        {
            // Unlike the other goals, this skips canUseWrapper. Only m_6084_() and the ability's
            // own canUse decide whether it starts.
            return this.entity.m_6084_() && !this.getAbility().canUse(this.entity).isFail();
        }
    }

    /**
     * Usable only while the mob is below the given fraction of its max health.
     */
    public static class LowHealth<A extends IAbility> extends AbilityWrapperGoal<Mob, A>
    {
        /**
         * The fraction of m_21233_() below which the goal may start. It is fixed at construction.
         */
        private final float healthShare;

        public LowHealth(Mob entity, AbilityCore<A> ability, float healthShare)
        {
            super(entity, ability);
            this.healthShare = healthShare;
        }

        @Override
        public boolean m_8036_()
        {
            return this.entity.m_6084_() && this.canUseWrapper() && !this.getAbility().canUse(this.entity).isFail();
        }

        @Override
        public boolean canUseWrapper()
        {
            // Strict comparison. With m_21233_() at 100 and healthShare at 0.25, the check passes
            // at 24.9 but fails at exactly 25.
            return this.entity.m_21223_() < this.entity.m_21233_() * this.healthShare;
        }

        @Override
        public boolean canContinueToUseWrapper()
        {
            // Once started, this wrapper never asks to stop on its own account, even if m_21223_()
            // climbs back above the threshold.
            return true;
        }

        @Override
        public void startWrapper()
        {
        }

        @Override
        public void tickWrapper()
        {
        }

        @Override
        public void stopWrapper()
        {
        }
    }
}

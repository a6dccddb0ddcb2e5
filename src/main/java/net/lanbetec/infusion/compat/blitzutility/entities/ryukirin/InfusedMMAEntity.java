/*
 * Implements a melee NPC that exists only while linked to one owner player, one InfusedKirinEntity
 * and one InfusedNightmareRiftEntity. link stores all three, copies the owner's faction and adds
 * at most one haki goal, chosen from the owner's unlocked abilities. On each tick where the
 * level's f_46443_ flag is false, the entity discards itself as soon as isLinked fails and drops
 * any target that isValidTarget rejects. isFriendly is the shared test that blocks damage from,
 * and targeting of, the owner, the kirin, the rift and anything the owner owns. It also acts as a
 * command receiver for its owner through a capability, and four LinkedTargetGoal instances take
 * targets from whatever the owner and the kirin attack or are attacked by.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.ryukirin;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import xyz.pixelatedw.mineminenomi.abilities.CommandAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiEmissionAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiHardeningAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiInternalDestructionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.caps.command.CommandReceiverCapability;
import xyz.pixelatedw.mineminenomi.api.caps.command.ICommandReceiver;
import xyz.pixelatedw.mineminenomi.api.enums.NPCCommand;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.HakiAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class InfusedMMAEntity extends OPEntity implements ICommandReceiver, OwnableEntity {

    /**
     * All three links stay null until link is called, and isLinked treats any null as unlinked, so
     * an entity that never gets linked discards itself on its first qualifying tick.
     */
    @Nullable
    private InfusedNightmareRiftEntity rift;
    @Nullable
    private InfusedKirinEntity kirin;
    @Nullable
    private Player owner;
    /**
     * Holds the level's m_46467_() value at the moment setCurrentCommand last ran.
     */
    private long lastCommandTime;
    @Nullable
    private LivingEntity lastCommandSender;
    /**
     * Starts as IDLE; while it is STAY, every LinkedTargetGoal refuses to start.
     */
    private NPCCommand currentCommand = NPCCommand.IDLE;
    /**
     * Wraps this entity itself and is created once per entity, so every capability lookup gets the
     * same instance until invalidateCaps invalidates it.
     */
    private final LazyOptional<ICommandReceiver> commandReceiver = LazyOptional.of(() -> this);

    public InfusedMMAEntity(EntityType<? extends InfusedMMAEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Extends OPEntity's builder and overrides five attribute values on top of it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return OPEntity.createAttributes()
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22281_, 18.0D)
                .m_22268_(Attributes.f_22276_, 350.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /**
     * The faction is copied only when from is non-null, from's stats capability holds a faction,
     * and to has a stats capability; in every other case nothing changes and to keeps its own
     * faction.
     */
    public static void copyFaction(@Nullable LivingEntity from, LivingEntity to) {
        if (from == null) {
            return;
        }

        EntityStatsCapability.get(from)
                .flatMap(stats -> stats.getFaction())
                .ifPresent(faction -> EntityStatsCapability.get(to)
                        .ifPresent(stats -> stats.setFaction(faction)));
    }

    public void link(InfusedNightmareRiftEntity rift, InfusedKirinEntity kirin, Player owner) {
        this.rift = rift;
        this.kirin = kirin;
        this.owner = owner;
        copyFaction(owner, this);

        // The first match wins: InternalDestruction is checked first, then Emission, then
        // Hardening. For example, an owner with Emission and Hardening unlocked gets only the
        // Emission goal, and an owner with none of the three gets no haki goal at all.
        AbilityCore<? extends IAbility> haki = null;
        if (AbilityCapability.hasUnlockedAbility(owner, BusoshokuHakiInternalDestructionAbility.INSTANCE.get())) {
            haki = BusoshokuHakiInternalDestructionAbility.INSTANCE.get();
        } else if (AbilityCapability.hasUnlockedAbility(owner, BusoshokuHakiEmissionAbility.INSTANCE.get())) {
            haki = BusoshokuHakiEmissionAbility.INSTANCE.get();
        } else if (AbilityCapability.hasUnlockedAbility(owner, BusoshokuHakiHardeningAbility.INSTANCE.get())) {
            haki = BusoshokuHakiHardeningAbility.INSTANCE.get();
        }

        if (haki != null) {
            this.f_21345_.m_25352_(1, createHakiGoal(this, haki));
        }
    }

    /**
     * Binds the wildcard core to a named type parameter, so a HakiAbilityWrapperGoal can be built
     * from an AbilityCore<? extends IAbility>.
     */
    private static <A extends IAbility> HakiAbilityWrapperGoal<A> createHakiGoal(InfusedMMAEntity mma, AbilityCore<A> core) {
        return new HakiAbilityWrapperGoal(mma, core);
    }

    protected void m_8099_() {
        CommandAbility.addCommandGoals(this, this);
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // Attackers of the owner or kirin at priority 1 outrank their chosen targets at priority
        // 2, and ordinary retaliation at priority 3 comes last; in a goal selector, lower numbers
        // are tried first.
        this.f_21346_.m_25352_(1, new InfusedMMAEntity.LinkedTargetGoal(this, InfusedMMAEntity.Source.OWNER_ATTACKER));
        this.f_21346_.m_25352_(1, new InfusedMMAEntity.LinkedTargetGoal(this, InfusedMMAEntity.Source.KIRIN_ATTACKER));
        this.f_21346_.m_25352_(2, new InfusedMMAEntity.LinkedTargetGoal(this, InfusedMMAEntity.Source.OWNER_TARGET));
        this.f_21346_.m_25352_(2, new InfusedMMAEntity.LinkedTargetGoal(this, InfusedMMAEntity.Source.KIRIN_TARGET));
        // The two classes are passed as ones to ignore, so damage from another InfusedMMAEntity or
        // from an InfusedNightmareRiftEntity does not trigger retaliation.
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[]{InfusedMMAEntity.class, InfusedNightmareRiftEntity.class}));
    }

    public void m_8119_() {
        // Link checks run only when f_46443_ is false; returning right after m_146870_ skips
        // super.m_8119_ for that tick.
        if (!m_9236_().f_46443_) {
            if (!isLinked()) {
                m_146870_();
                return;
            }

            LivingEntity target = m_5448_();
            // Clears a target that has since become friendly, stopped passing m_6084_, or become a
            // player for whom owner.m_7099_ returns false.
            if (target != null && !isValidTarget(target)) {
                m_6710_(null);
            }
        }

        super.m_8119_();
    }

    public boolean isLinked() {
        // Every condition must hold: all three links are set; the owner is not m_213877_, passes
        // m_6084_ and shares this entity's level; the kirin is not m_213877_, passes m_6084_ and
        // reports that same owner from m_269323_; and the rift is not m_213877_ and passes
        // m_6084_. So an owner changing level, or a kirin changing owner, unlinks this entity.
        if (this.owner == null || this.kirin == null || this.rift == null) {
            return false;
        } else if (!this.owner.m_213877_() && this.owner.m_6084_() && this.owner.m_9236_() == m_9236_()) {
            if (!this.kirin.m_213877_() && this.kirin.m_6084_() && this.kirin.m_269323_() == this.owner) {
                return !this.rift.m_213877_() && this.rift.m_6084_();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void m_8107_() {
        m_21203_();
        super.m_8107_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        // Damage whose causing entity is friendly is refused before super sees it, and m_6469_
        // returns false.
        if (attacker != null && isFriendly(attacker)) {
            return false;
        }

        return super.m_6469_(source, amount);
    }

    public boolean isFriendly(@Nullable Entity entity) {
        if (entity == null) {
            return false;
        } else if (entity != this && entity != this.owner && entity != this.kirin && entity != this.rift) {
            if (this.owner != null && entity instanceof OwnableEntity) {
                OwnableEntity ownable = (OwnableEntity) entity;
                if (ownable.m_269323_() == this.owner) {
                    return true;
                }
            }

            return this.kirin != null && this.kirin.m_20363_(entity);
        } else {
            return true;
        }
    }

    private boolean isValidTarget(@Nullable LivingEntity target) {
        if (target != null && target.m_6084_() && !isFriendly(target)) {
            if (target instanceof Player) {
                Player targetPlayer = (Player) target;
                // A non-friendly player is valid only when there is no owner or owner.m_7099_
                // allows it; a non-player target only needs to be alive and not friendly.
                return this.owner == null || this.owner.m_7099_(targetPlayer);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public boolean m_6779_(LivingEntity target) {
        // isValidTarget runs first, so super's check is never reached for null, dead or friendly
        // targets.
        return isValidTarget(target) && super.m_6779_(target);
    }

    public boolean m_7307_(Entity entity) {
        // Widens super's answer: a friendly entity returns true even when super would return
        // false.
        return isFriendly(entity) || super.m_7307_(entity);
    }

    public boolean m_142391_() {
        return false;
    }

    /**
     * Returns false whatever distance is passed.
     */
    public boolean m_6785_(double distance) {
        return false;
    }

    public boolean m_6573_(Player player) {
        return false;
    }

    protected boolean m_6125_() {
        return false;
    }

    public int m_213860_() {
        return 0;
    }

    public boolean canReceiveCommandFrom(LivingEntity commandSender) {
        // Only the linked owner can command this entity; a null sender, any other sender, and
        // every sender before link sets an owner are refused.
        return commandSender != null && commandSender == this.owner;
    }

    public void setCurrentCommand(@Nullable LivingEntity commandSender, NPCCommand command) {
        // Records the time, sender and command together; a null sender is stored as it is, and
        // getLastCommandSender then falls back to the owner.
        this.lastCommandTime = m_9236_().m_46467_();
        this.lastCommandSender = commandSender;
        this.currentCommand = command;
    }

    public NPCCommand getCurrentCommand() {
        return this.currentCommand;
    }

    @Nullable
    public LivingEntity getLastCommandSender() {
        // Returns the stored sender while it passes m_6084_, and the owner otherwise, which may
        // itself be null before link.
        return this.lastCommandSender != null && this.lastCommandSender.m_6084_() ? this.lastCommandSender : this.owner;
    }

    public long getLastCommandTime() {
        return this.lastCommandTime;
    }

    @Nullable
    public UUID m_21805_() {
        // Null until link sets an owner; otherwise the owner's m_20148_().
        return this.owner == null ? null : this.owner.m_20148_();
    }

    @Nullable
    public LivingEntity m_269323_() {
        return this.owner;
    }

    @Nullable
    public InfusedKirinEntity getKirin() {
        return this.kirin;
    }

    public <C> LazyOptional<C> getCapability(Capability<C> cap, @Nullable Direction side) {
        // Only CommandReceiverCapability is served from this entity; every other capability falls
        // through to OPEntity.
        return cap == CommandReceiverCapability.INSTANCE ? this.commandReceiver.cast() : super.getCapability(cap, side);
    }

    public void invalidateCaps() {
        // Invalidating the receiver after super marks every LazyOptional handed out by
        // getCapability as no longer present.
        super.invalidateCaps();
        this.commandReceiver.invalidate();
    }

    /**
     * Selects which linked entity a LinkedTargetGoal watches and which of its values it reads. The
     * switches in LinkedTargetGoal match on ordinal, so this declaration order (OWNER_ATTACKER 0,
     * OWNER_TARGET 1, KIRIN_ATTACKER 2, KIRIN_TARGET 3) must not change.
     */
    private static enum Source {
        OWNER_ATTACKER,
        OWNER_TARGET,
        KIRIN_ATTACKER,
        KIRIN_TARGET;

    }

    /**
     * Copies a target from the owner or the kirin. It remembers the timestamp read when it last
     * started, so the same attack or targeting event is not picked up twice; KIRIN_TARGET skips
     * that comparison and instead acts only while this entity has no target.
     */
    private static class LinkedTargetGoal extends TargetGoal {
        private final InfusedMMAEntity mma;
        private final InfusedMMAEntity.Source source;
        @Nullable
        private LivingEntity candidate;
        private int timestamp;

        LinkedTargetGoal(InfusedMMAEntity mma, InfusedMMAEntity.Source source) {
            // Passing false means the candidate does not have to be visible to this entity.
            super(mma, false);
            this.mma = mma;
            this.source = source;
            // Claims only the TARGET flag, so this goal does not block goals that use other flags.
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        }

        @Nullable
        private LivingEntity getLinked() {
            // OWNER_* sources read the owner and KIRIN_* sources read the kirin; either may be
            // null before link.
            return this.source != InfusedMMAEntity.Source.OWNER_ATTACKER && this.source != InfusedMMAEntity.Source.OWNER_TARGET ? this.mma.kirin : this.mma.owner;
        }

        private int getTimestamp(LivingEntity linked) {
            int time;
            // Attacker sources read m_21213_, OWNER_TARGET reads m_21215_, and KIRIN_TARGET reads
            // f_19797_, although m_8036_ never compares the KIRIN_TARGET value.
            switch (this.source.ordinal()) {
                case 0:
                case 2:
                    time = linked.m_21213_();
                    break;
                case 1:
                    time = linked.m_21215_();
                    break;
                case 3:
                    time = linked.f_19797_;
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
            return time;
        }

        @Nullable
        private LivingEntity getCandidate(LivingEntity linked) {
            LivingEntity entity;
            // Attackers come from m_21188_, OWNER_TARGET from m_21214_, and KIRIN_TARGET from the
            // kirin's own m_5448_; a linked entity that is not an InfusedKirinEntity yields null.
            switch (this.source.ordinal()) {
                case 0:
                case 2:
                    entity = linked.m_21188_();
                    break;
                case 1:
                    entity = linked.m_21214_();
                    break;
                case 3:
                    entity = linked instanceof InfusedKirinEntity ? ((InfusedKirinEntity) linked).m_5448_() : null;
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
            return entity;
        }

        public boolean m_8036_() {
            LivingEntity linked = this.getLinked();
            // Refuses while the linked entity is missing or the current command is STAY.
            if (linked != null && this.mma.getCurrentCommand() != NPCCommand.STAY) {
                // KIRIN_TARGET only fills an empty target slot, so it never replaces a target set
                // by the other goals.
                if (this.source == InfusedMMAEntity.Source.KIRIN_TARGET && this.mma.m_5448_() != null) {
                    return false;
                } else {
                    this.candidate = this.getCandidate(linked);
                    int time = this.getTimestamp(linked);
                    // For example, if the goal last started with timestamp 120, it returns false
                    // while the owner still reports 120, and checks the new candidate once the
                    // value moves to 180. The field starts at 0, so a linked entity that reports 0
                    // is skipped on the first check as well.
                    if (this.source != InfusedMMAEntity.Source.KIRIN_TARGET && time == this.timestamp) {
                        return false;
                    } else {
                        // The candidate may be null here; isValidTarget rejects null before
                        // m_26150_ is called with TargetingConditions.f_26872_.
                        return this.mma.isValidTarget(this.candidate) && this.m_26150_(this.candidate, TargetingConditions.f_26872_);
                    }
                }
            } else {
                return false;
            }
        }

        public void m_8056_() {
            // Applies the candidate found by the preceding check and records the linked entity's
            // current timestamp, so that event is not reused.
            this.f_26135_.m_6710_(this.candidate);
            LivingEntity linked = this.getLinked();
            if (linked != null) {
                this.timestamp = this.getTimestamp(linked);
            }

            super.m_8056_();
        }
    }
}

/*
 * Keeps a stationary rift entity tied to an InfusedKirinEntity and its player owner, and spawns
 * and tracks up to six InfusedMMAEntity minions around it. The constructor that takes a kirin
 * records the kirin and owner and adds the rift to ACTIVE_RIFTS. removeRiftsOf scans that set to
 * remove every rift of a given kirin. On each m_8119_ call where the level's f_46443_ flag is
 * false, the rift removes itself once isLinked fails. Otherwise it prunes dead minions and tops
 * them up every 100 calls through maintainMMA and spawnRandomMMA. Removal through removeAll,
 * m_6667_ or m_142687_ also discards the tracked minions.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.ryukirin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.lanbetec.blitzutility.init.BlitzUtilityParticles;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class InfusedNightmareRiftEntity extends OPEntity implements OwnableEntity {
    private static final int MAX_MMA = 6;
    private static final int SPAWN_INTERVAL = 100;
    /**
     * Backed by a WeakHashMap, so a rift that is no longer referenced elsewhere drops out without
     * an explicit remove.
     */
    private static final Set<InfusedNightmareRiftEntity> ACTIVE_RIFTS =
            Collections.newSetFromMap(new WeakHashMap<>());
    private final List<InfusedMMAEntity> activeMMA = new ArrayList<>();
    @Nullable
    private InfusedKirinEntity kirin;
    @Nullable
    private Player owner;
    private int spawnTimer;

    public InfusedNightmareRiftEntity(EntityType<? extends InfusedNightmareRiftEntity> type, Level level) {
        super(type, level);
    }

    public InfusedNightmareRiftEntity(Level level, InfusedKirinEntity kirin) {
        this(BlitzEntities.INFUSED_NIGHTMARE_RIFT.get(), level);
        this.kirin = kirin;
        // The owner is kept only if the kirin's m_269323_ is a Player; otherwise it stays null,
        // isLinked fails and the rift removes itself on its next update.
        this.owner = kirin.m_269323_() instanceof Player player ? player : null;
        InfusedMMAEntity.copyFaction(this.owner, this);
        ACTIVE_RIFTS.add(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return OPEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 350.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /**
     * Iterates a copy so that a rift removing itself from ACTIVE_RIFTS during the loop does not
     * disturb the iteration. Rifts are matched by identity with the kirin.
     */
    public static void removeRiftsOf(InfusedKirinEntity kirin) {
        for (InfusedNightmareRiftEntity rift : new ArrayList<>(ACTIVE_RIFTS)) {
            if (rift != null && rift.kirin == kirin) {
                rift.removeAll();
            }
        }
    }

    /**
     * Empty override, so whatever the superclass does here does not run for the rift.
     */
    @Override
    protected void m_8099_() {
    }

    @Override
    public void m_8119_() {
        // A rift built with the two-argument constructor has no kirin or owner, so it is removed
        // on its first update.
        if (!this.m_9236_().f_46443_ && !this.isLinked()) {
            this.removeAll();
            return;
        }
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            return;
        }

        this.activeMMA.removeIf(mma -> mma == null || !mma.m_6084_());
        // spawnTimer starts at 0, so the first linked update drops it to -1 and spawns at once.
        // After that, minions are topped up every 100 calls.
        if (--this.spawnTimer <= 0) {
            this.spawnTimer = SPAWN_INTERVAL;
            this.maintainMMA();
        }
        WyHelper.spawnParticleEffect(BlitzUtilityParticles.NIGHTMARE_RIFT.get(), this, this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    public boolean isLinked() {
        // Links only while the kirin and owner both pass the m_213877_ and m_6084_ checks, share
        // this rift's level, and the kirin's m_269323_ is still this owner.
        if (this.kirin == null || this.owner == null) {
            return false;
        }
        return !this.kirin.m_213877_() && this.kirin.m_6084_() && this.kirin.m_9236_() == this.m_9236_()
                && !this.owner.m_213877_() && this.owner.m_6084_() && this.owner.m_9236_() == this.m_9236_()
                && this.kirin.m_269323_() == this.owner;
    }

    /**
     * True if any tracked minion passes m_6084_ and its m_5448_ is non-null and also passes
     * m_6084_.
     */
    public boolean hasActiveTargets() {
        for (InfusedMMAEntity mma : this.activeMMA) {
            if (mma != null && mma.m_6084_() && mma.m_5448_() != null && mma.m_5448_().m_6084_()) {
                return true;
            }
        }
        return false;
    }

    private void maintainMMA() {
        // Fills the list up to MAX_MMA. For example, 4 survivors after pruning lead to 2 spawns.
        // The loop breaks on a null spawn so a failed spawn cannot loop forever.
        while (this.activeMMA.size() < MAX_MMA) {
            InfusedMMAEntity mma = this.spawnRandomMMA();
            if (mma == null) {
                break;
            }
            this.activeMMA.add(mma);
        }
    }

    @Nullable
    private InfusedMMAEntity spawnRandomMMA() {
        if (!(this.m_9236_() instanceof ServerLevel level) || this.kirin == null || this.owner == null) {
            return null;
        }
        List<EntityType<InfusedMMAEntity>> pool = BlitzEntities.getMMATypes();
        // Picks one type uniformly from the pool using the random index m_188503_(pool.size()).
        InfusedMMAEntity mma = pool.get(this.f_19796_.m_188503_(pool.size())).m_20615_(level);
        if (mma == null) {
            return null;
        }
        // Each offset is (draw - 0.5) * 4. A draw of 0.75 gives +1.0 and a draw of 0.25 gives
        // -1.0, so minions scatter around the rift, 1 block above it.
        double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 4.0D;
        double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 4.0D;
        mma.m_7678_(this.m_20185_() + offsetX, this.m_20186_() + 1.0D, this.m_20189_() + offsetZ,
                this.m_146908_(), 0.0F);
        mma.m_6518_(level, level.m_6436_(mma.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
        mma.m_21530_();
        mma.m_21557_(false);
        // Linked before m_7967_ adds the minion to the level, so it already knows its rift, kirin
        // and owner when it enters the world.
        mma.link(this, this.kirin, this.owner);
        level.m_7967_(mma);
        return mma;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_269533_(DamageTypeTags.f_268745_)) {
            return false;
        }
        Entity attacker = source.m_7639_();
        // Damage from the owner, the kirin or any InfusedMMAEntity is refused, not just from this
        // rift's own minions.
        if (attacker != null && (attacker == this.owner || attacker == this.kirin || attacker instanceof InfusedMMAEntity)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Calls removeAll after the superclass so the minions go away with the dying rift.
        super.m_6667_(source);
        if (!this.m_9236_().f_46443_) {
            this.removeAll();
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (!this.m_9236_().f_46443_) {
            // Discards only the minions not already removed, then empties the list and drops the
            // rift from ACTIVE_RIFTS before the superclass removal runs.
            for (InfusedMMAEntity mma : this.activeMMA) {
                if (mma != null && !mma.m_213877_()) {
                    mma.m_146870_();
                }
            }
            this.activeMMA.clear();
            ACTIVE_RIFTS.remove(this);
        }
        super.m_142687_(reason);
    }

    public void removeAll() {
        if (!this.m_213877_()) {
            this.m_146870_();
        }
    }

    @Override
    public boolean m_7307_(Entity entity) {
        if (entity == this.owner || entity == this.kirin) {
            return true;
        }
        // Minions count as allied when their m_269323_ is the same owner, even if they belong to
        // another rift.
        if (entity instanceof InfusedMMAEntity mma && mma.m_269323_() == this.owner) {
            return true;
        }
        return super.m_7307_(entity);
    }

    @Nullable
    public InfusedKirinEntity getKirin() {
        return this.kirin;
    }

    @Nullable
    @Override
    public UUID m_21805_() {
        return this.owner == null ? null : this.owner.m_20148_();
    }

    @Nullable
    @Override
    public LivingEntity m_269323_() {
        return this.owner;
    }

    /**
     * The four overrides below return false whatever their input.
     */
    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }
}

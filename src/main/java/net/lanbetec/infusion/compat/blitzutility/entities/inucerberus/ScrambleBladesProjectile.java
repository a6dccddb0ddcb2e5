/*
 * Fires a gravity-free projectile that passes through blocks, lives 100 ticks and deals 50 damage.
 * Each server tick it steers toward a remembered target, or searches for one when it has none, and
 * spawns four flame particles. A hit on a living entity applies the CerberusHelper guard break and
 * a 100-tick hell flame, then plays particles and two sounds. The target field is the only state
 * carried between ticks.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.inucerberus;

import java.util.List;

import javax.annotation.Nullable;

import net.lanbetec.blitzutility.abilities.inucerberus.CerberusHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

/**
 * Scramble Blades: a flaming projectile that homes in on the most threatening nearby enemy.
 *
 * Hitting a living target breaks its guard and leaves a hell flame DoT.
 */
public class ScrambleBladesProjectile extends NuProjectileEntity {

    private static final float DAMAGE = 50F;
    private static final int HELL_FLAME_TICKS = 100;
    /**
     * Radius of the enemy search around the projectile's current position.
     */
    private static final double SEARCH_RADIUS = 25;

    /**
     * Stays null until a search finds someone; it is replaced only when a later search returns a
     * non-empty list.
     */
    @Nullable
    private LivingEntity target;

    /**
     * This constructor sets none of the damage, lifetime, gravity or event settings that the
     * thrower constructor applies.
     */
    public ScrambleBladesProjectile(EntityType<? extends ScrambleBladesProjectile> type, Level world) {
        super(type, world);
    }

    public ScrambleBladesProjectile(Level world, LivingEntity thrower, IAbility ability) {
        super(BlitzEntities.SCRAMBLE_BLADES.get(), world, thrower, ability);
        this.setDamage(DAMAGE);
        this.setMaxLife(100);
        this.setGravity(0F);
        this.setPassThroughBlocks();
        this.addEntityHitEvent(100, this::onEntityImpact);
        this.addTickEvent(100, this::onTick);
    }

    private void onTick() {
        // On a client level both homing and particles are skipped, so they run only on the server.
        if (!(this.m_9236_() instanceof ServerLevel sl))
            return;

        LivingEntity owner = this.getOwner();
        // Without an owner no steering is applied on this tick.
        if (owner != null)
            this.home(owner);

        // Each of the four flames is offset from the projectile by WyHelper.randomDouble on every
        // axis.
        for (int i = 0; i < 4; i++) {
            SimpleParticleData flame = new SimpleParticleData(ModParticleTypes.MERA.get());
            flame.setLife(12);
            flame.setSize(2.5f);
            flame.setAnimationSpeed(2);
            flame.setRotation(new Vector3f(0, 0, 1));
            WyHelper.spawnParticles(flame, sl,
                    this.m_20185_() + WyHelper.randomDouble(),
                    this.m_20186_() + WyHelper.randomDouble(),
                    this.m_20189_() + WyHelper.randomDouble());
        }
    }

    private void home(LivingEntity owner) {
        // Steering happens only while the stored target still passes IS_ALIVE_AND_SURVIVAL;
        // otherwise the method falls through to a new search.
        if (this.target != null && ModEntityPredicates.IS_ALIVE_AND_SURVIVAL.test(this.target)) {
            // The vector runs from the target's mid-height point to the projectile; at (10,5,0)
            // with the target centred at (0,5,0) it is (10,0,0).
            Vec3 dist = this.m_20182_().m_82546_(this.target.m_20182_().m_82520_(0, this.target.m_20206_() * 0.5D, 0));
            // After normalizing and scaling, the example becomes (0.6,0,0); negating it then gives
            // the velocity (-0.6,0,0), so the speed toward the target is always 0.6.
            Vec3 newPos = dist.m_82541_().m_82542_(0.6D, 0.6D, 0.6D);
            AbilityHelper.setDeltaMovement(this, -newPos.f_82479_, -newPos.f_82480_, -newPos.f_82481_);
            // Returning here stops a re-search while the current target is still valid.
            return;
        }

        List<LivingEntity> list = WyHelper.getNearbyLiving(this.m_20182_(), this.m_9236_(), SEARCH_RADIUS, ModEntityPredicates.getEnemyFactions(owner));
        // The owner is removed so that it can never be picked, even if the enemy predicate matched
        // it.
        list.remove(owner);
        // After the sort, index 0 is taken as the target; it only sets the field, and steering
        // toward it starts on the next tick.
        list.sort(MobsHelper.ENTITY_THREAT);

        if (!list.isEmpty())
            this.target = list.get(0);
    }

    private void onEntityImpact(EntityHitResult result) {
        // Hits on entities that are not living skip both the guard break and the effects.
        if (!(result.m_82443_() instanceof LivingEntity hit))
            return;

        CerberusHelper.breakGuard(hit);
        CerberusHelper.applyHellFlame(hit, HELL_FLAME_TICKS);

        // The effects run only on a server level, while the guard break and hell flame above run
        // on either side.
        if (this.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123744_,
                    hit.m_20185_(), hit.m_20186_() + hit.m_20206_() * 0.5D,
                    hit.m_20189_(), 40, 0.6D, 0.8D, 0.6D, 0.15D);
            sl.m_8767_(ParticleTypes.f_123766_,
                    hit.m_20185_(), hit.m_20186_() + hit.m_20206_() * 0.5D,
                    hit.m_20189_(), 6, 0.6D, 0.6D, 0.6D, 0.0D);
            // Both sounds play at the hit entity's block position with volume 2.0 and pitch 0.6.
            sl.m_5594_(null, hit.m_20183_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 2.0F, 0.6F);
            sl.m_5594_(null, hit.m_20183_(), SoundEvents.f_12619_, SoundSource.PLAYERS, 2.0F, 0.6F);
        }
    }
}

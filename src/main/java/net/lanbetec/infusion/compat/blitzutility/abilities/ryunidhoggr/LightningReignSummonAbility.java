/*
 * Runs a toggled, timed lightning barrage for the Nidhoggr summon: a use starts a continuous phase
 * of HOLD_TIME, and each tick picks the storm or clear interval from the level's m_46470_ flag
 * and, when that interval fires, drops paired bolts on up to four or six hostile living entities
 * within distance 60. The struckEntities set is shared by the use, tick and end handlers, so a
 * target is hit at most once per activation; it is emptied when a phase starts and again when it
 * ends. A use while the phase is active calls stopContinuity instead of restarting, and the end
 * handler starts the cooldown.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import java.awt.Color;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr.LightningReignBoltEntity;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.goro.ElThorAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ExplosionComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

/**
 * Lightning Reign for the summoned Nidhoggr - the summon calls lightning pillars down
 * onto nearby enemies around it. Stronger in a Thunderstorm. The summon never
 * targets its owner, its owner's allies or other entities friendly to itself.
 * Only Nidhoggr can use this.
 */
public class LightningReignSummonAbility extends Ability {

    /**
     * 70 * 20 = 1400, started only from the end handler.
     */
    private static final int COOLDOWN = 70 * 20;
    /**
     * Length handed to triggerContinuity: 40 * 20 = 800.
     */
    private static final int HOLD_TIME = 40 * 20;
    /**
     * Storm volleys come every 10 ticks against 28 when clear; which one runs is chosen again on
     * every tick from the storm flag.
     */
    private static final int LIGHTNING_INTERVAL_STORM = 10; // 0.5s
    private static final int LIGHTNING_INTERVAL_CLEAR = 28; // 1.4s
    /**
     * Used twice: to inflate the summon's box for the search and as a distance cap, which trims
     * the cube's corners, so a target 55 away on both x and z (about 78 in a straight line) is
     * skipped.
     */
    private static final int TARGET_SEARCH_RANGE = 60;
    /**
     * Per-volley caps; with 10 enemies in range a clear volley strikes only the first 4 entries of
     * the search list.
     */
    private static final int MAX_PILLARS_CLEAR = 4;
    private static final int MAX_PILLARS_STORM = 6;
    /**
     * Base damages; the outer bolt deals damage times multi, so 50 * 0.3 = 15 when clear and 60 *
     * 0.46 = 27.6 in a storm.
     */
    private static final float DAMAGE_CLEAR = 50.0F;
    private static final float DAMAGE_STORM = 60.0F;
    /**
     * Bolt start height above the target, capped by the level's m_151558_ value.
     */
    private static final double DROP_HEIGHT = 80.0;
    private static final float TRAVEL_LENGTH = 100.0F;
    private static final Color INNER_COLOR = new Color(156, 217, 255);

    public static final RegistryObject<AbilityCore<LightningReignSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("lightning_reign_summon", "Lightning Reign",
        (id, name) -> new AbilityCore.Builder<LightningReignSummonAbility>(id, name, AbilityCategory.EQUIPMENT, LightningReignSummonAbility::new)
                .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.of("The summoned Nidhoggr calls down massive lightning pillars onto nearby enemies, amplified during thunderstorms. It never targets its owner or their allies. Only Nidhoggr itself can use this.", null)))
                .setIcon(BlitzFruits.icon("lightning_reign"))
                .setSourceHakiNature(SourceHakiNature.SPECIAL)
                .setSourceElement(SourceElement.LIGHTNING)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.NIDHOGGR))
                .build("infusion"));

    /**
     * Wires the barrage: the tick hook fires the volleys and the end hook starts the cooldown.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::onContinuityTick)
            .addEndEvent(this::onContinuityEnd);
    private final ExplosionComponent explosionComponent = new ExplosionComponent(this);
    private final Interval stormLightningInterval = new Interval(LIGHTNING_INTERVAL_STORM);
    private final Interval clearLightningInterval = new Interval(LIGHTNING_INTERVAL_CLEAR);
    /**
     * UUIDs of entities already hit in this activation; a target stays skipped until the set is
     * cleared at the next start or at the end.
     */
    private final Set<UUID> struckEntities = new HashSet<>();
    /**
     * Storm flag seen last, so the tick can spot a weather change and restart both intervals.
     */
    private boolean lastStormState;

    public LightningReignSummonAbility(AbilityCore<LightningReignSummonAbility> core) {
        super(core);
        this.addComponents(this.continuousComponent, this.explosionComponent);
        // A use is refused unless requiresSummon confirms a NIDHOGGR summon, in addition to the
        // builder's isSummonOf unlock check.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.NIDHOGGR));
        this.addUseEvent(this::onUseEvent);
    }

    /**
     * Acts as a toggle: a use during the active phase ends it; otherwise all per-run state is
     * reset before the phase starts.
     */
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        if (this.continuousComponent.isContinuous()) {
            this.continuousComponent.stopContinuity(entity);
            return;
        }

        // Both intervals restart, so the first volley's timing does not depend on an earlier run.
        this.stormLightningInterval.restartIntervalToZero();
        this.clearLightningInterval.restartIntervalToZero();
        this.lastStormState = entity.m_9236_().m_46470_();
        this.struckEntities.clear();
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        if (entity.m_9236_().f_46443_) {
            return;
        }

        boolean storm = entity.m_9236_().m_46470_();
        if (storm != this.lastStormState) {
            // reset when the weather changes between clear and storming
            this.stormLightningInterval.restartIntervalToZero();
            this.clearLightningInterval.restartIntervalToZero();
            this.lastStormState = storm;
        }

        Interval interval = storm ? this.stormLightningInterval : this.clearLightningInterval;
        if (!interval.canTick()) {
            return;
        }

        int maxPillars = storm ? MAX_PILLARS_STORM : MAX_PILLARS_CLEAR;
        float damage = storm ? DAMAGE_STORM : DAMAGE_CLEAR;
        float multi = storm ? 0.46F : 0.3F;

        // An entity that is not an OwnableEntity gets a null owner, and isFriendly then skips its
        // owner-based checks.
        LivingEntity owner = entity instanceof net.minecraft.world.entity.OwnableEntity ownable ? ownable.m_269323_() : null;
        // Candidates must be alive, not the summon, not yet struck, within distance 60 and not
        // friendly; when there are more than the cap, list order decides who is hit.
        List<LivingEntity> targets = entity.m_9236_().m_6443_(LivingEntity.class,
                entity.m_20191_().m_82400_(TARGET_SEARCH_RANGE),
                e -> e != entity
                        && e.m_6084_()
                        && !this.struckEntities.contains(e.m_20148_())
                        && e.m_20270_(entity) <= TARGET_SEARCH_RANGE
                        && !isFriendly(entity, owner, e));

        // With 2 targets in a storm, min(6, 2) = 2 pillars; with no targets the loop does nothing
        // and that interval tick passes unused.
        int pillarsToSpawn = Math.min(maxPillars, targets.size());
        for (int i = 0; i < pillarsToSpawn; i++) {
            LivingEntity target = targets.get(i);
            // Recorded before spawning, so later volleys skip this target even if it survives.
            this.struckEntities.add(target.m_20148_());
            // Example: a target at y 64 gives a start height of 144 unless the m_151558_ value is
            // lower.
            double y = Math.min(target.m_20186_() + DROP_HEIGHT, entity.m_9236_().m_151558_());

            // an inner harmless bolt plus a wider blue thunder bolt that deals the damage;
            // they share a seed so both are drawn with the same shape
            LightningReignBoltEntity inner = new LightningReignBoltEntity(entity, target.m_20185_(), y, target.m_20189_(),
                    TRAVEL_LENGTH, this, 2.0F * multi, 0.0F, 90, 40, 0.0F, INNER_COLOR);
            // The outer bolt's size is 2.5 * multi and its last float is 10 * multi: 1.15 and 4.6
            // in a storm, 0.75 and 3.0 when clear.
            LightningReignBoltEntity outer = new LightningReignBoltEntity(entity, target.m_20185_(), y, target.m_20189_(),
                    TRAVEL_LENGTH, this, 2.5F * multi, damage * multi, 100, 9999, 10.0F * multi, ElThorAbility.BLUE_THUNDER);
            // The seed is copied before either bolt is added to the level, so both spawn sharing
            // it.
            outer.seed = inner.seed;

            entity.m_9236_().m_7967_(inner);
            entity.m_9236_().m_7967_(outer);
            // One sound per pillar, at the inner bolt's position, louder in a storm (30 against
            // 18).
            entity.m_9236_().m_5594_(null, inner.m_20183_(),(SoundEvent) ModSounds.EL_THOR_SFX.get(),
                    SoundSource.WEATHER, storm ? 30.0F : 18.0F, 1.0F);
        }
    }

    /**
     * The summon must never hurt its owner, the owner's allies, its riders, or anything
     * else that reports itself as friendly to the summon (its other summons, pets, etc).
     */
    private static boolean isFriendly(LivingEntity summon, LivingEntity owner, LivingEntity target) {
        // With a null owner the first test can only match through the m_20202_ check, because the
        // target itself is never null here.
        if (target == owner || target.m_20202_() == summon) {
            return true;
        }
        if (summon.m_7307_(target)) {
            return true;
        }
        // The owner-based checks run only when an owner is known: the owner's allies and any
        // entity owned by the same owner are spared.
        if (owner != null && (target.m_7307_(owner)
                || (target instanceof OwnableEntity ownable && ownable.m_269323_() == owner))) {
            return true;
        }
        return false;
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        // Acts only when f_46443_ is false, the same gate the tick handler uses.
        if (!entity.m_9236_().f_46443_) {
            this.cooldownComponent.startCooldown(entity, COOLDOWN);
            this.struckEntities.clear();
            entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 5, 1);
        }
    }
}

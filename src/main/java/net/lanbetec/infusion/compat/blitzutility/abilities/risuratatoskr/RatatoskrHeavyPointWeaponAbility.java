/*
 * Extends the shared HeavyPointWeaponAbility with a two-value mode switch and a hammer summon. The
 * constructor sets up a 5.0 attribute bonus and a Flash Freeze hit effect through the parent. In
 * HAMMER mode, onUse first runs startSummon, which moves the infused weapon from the player's main
 * hand into SummonedWeaponStorage and spawns the hammer Ratatoskr before the parent starts the
 * ability. While the ability runs, tickSummon polls for the summon and stops the ability if it is
 * gone. endSummon removes the summon, gives the weapon back and picks the cooldown. The fields
 * summonId, summoning and summonDied carry state between these steps, and isSummon exposes it
 * through SummonSource.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr;

import java.util.UUID;

import javax.annotation.Nullable;

import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.SummonSource;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.SummonedWeaponStorage;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Heavy Point for the Ratatoskr weapon.
 * Two modes.
 *  Empower: the weapon gets 5 flat attack damage and a chance to Flash Freeze the target on hit.
 *  Hammer: summons the hammer wearing Ratatoskr, which stays out until the ability ends.
 */
public class RatatoskrHeavyPointWeaponAbility extends HeavyPointWeaponAbility implements SummonSource
{
    /**
     * A fixed UUID gives the 5.0 attribute bonus added in the constructor one stable identity.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("8f4b2d63-1a7e-4c95-b3d8-2e6f0a9c4b17");

    /** Cooldown when the hammer summon ends normally, about 10 seconds. */
    private static final float SUMMON_COOLDOWN = 200.0F;
    /** Longer cooldown when the hammer is killed mid-summon, about 30 seconds. */
    private static final float SUMMON_DEATH_COOLDOWN = 600.0F;

    public static final RegistryObject<AbilityCore<RatatoskrHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ratatoskr_heavy_point_weapon",
            "Heavy Point", (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("Has two modes. Empower: the weapon deals +5 damage while held, and its hits have a 1 in 5 chance to Flash Freeze the target. Hammer: calls forth Ratatoskr wearing its hammer, with double the defensive and offensive stats, quicker abilities and extra moves like Slam, Tail Spin and Charged Punch.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, RatatoskrHeavyPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(BlitzFruits.icon("ratatoskr_heavy_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.RATATOSKR))
                        .build("infusion");
            });

    /**
     * EMPOWER is the default mode handed to the AltModeComponent below.
     */
    public enum Mode { EMPOWER, HAMMER }

    /**
     * Every attempted mode switch is routed to canChangeMode, and its boolean result decides
     * whether the switch is allowed.
     */
    private final AltModeComponent<Mode> altModeComponent = new AltModeComponent<>(this, Mode.class, Mode.EMPOWER)
            .addChangeModeEvent((entity, ability, mode) -> this.canChangeMode(entity, ability, mode));

    /** The UUID of the summoned hammer, null if none is out. */
    @Nullable
    private UUID summonId;
    /**
     * True only between a successful server-side startSummon and the next endSummon. tickSummon,
     * endSummon and isSummon do nothing or answer false while it is false, and that is how EMPOWER
     * runs skip the summon logic.
     */
    private boolean summoning;
    /** Set when the hammer is found dead or missing mid summon, so the longer cooldown is used. */
    private boolean summonDied;

    public RatatoskrHeavyPointWeaponAbility(AbilityCore<RatatoskrHeavyPointWeaponAbility> core)
    {
        super(core, BlitzFruits.RATATOSKR, "Ratatoskr Heavy Point");
        // The hit effect's 0.2 chance is the description's 1 in 5 chance to Flash Freeze.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 5.0D);
        this.setHitEffect(BlitzUtilityEffects.FLASH_FREEZE, 0.2F, 60, 0);

        this.addComponents(this.altModeComponent);

        // Tick and end events go on the parent's continuousComponent, so they fire for continuous
        // runs in either mode. The summoning flag inside each handler limits them to hammer runs.
        this.continuousComponent.addTickEvent(this::tickSummon).addEndEvent(this::endSummon);
    }

    /**
     * The mode argument is ignored: any switch is allowed while idle and every switch is refused
     * while the ability is continuous. This means the mode can't change underneath a live hammer
     * summon.
     */
    private boolean canChangeMode(LivingEntity entity, IAbility ability, Mode mode)
    {
        // Modes can only be swapped while the ability isn't running
        return !this.continuousComponent.isContinuous();
    }

    @Override
    protected void onUse(LivingEntity entity, IAbility ability)
    {
        // In Hammer mode, starting the ability first calls out the hammer summon
        if (!this.continuousComponent.isContinuous() && this.altModeComponent.isMode(Mode.HAMMER))
        {
            // The summon is attempted before super.onUse, so a false result returns early and the
            // parent never starts the ability.
            if (!this.startSummon(entity))
            {
                // Couldn't summon the hammer, so the ability doesn't start
                return;
            }
        }

        super.onUse(entity, ability);
    }

    private boolean startSummon(LivingEntity entity)
    {
        Level level = entity.m_9236_();
        // Off the server this returns true without spawning anything. The client still runs
        // super.onUse, and summoning stays false on that side.
        if (!(level instanceof ServerLevel serverLevel))
        {
            return true;
        }
        // Non-player entities can't use hammer mode, because the weapon is taken from a player's
        // main hand; returning false blocks the ability.
        if (!(entity instanceof Player player))
        {
            return false;
        }

        AbstractInfusedSummonEntity summon = BlitzEntities.INFUSED_HAMMER_RATATOSKR.get().m_20615_(serverLevel);
        // Because of short-circuiting, the weapon is taken from the main hand only once a summon
        // entity exists. It is stored under this ability's core id so that endSummon can give it
        // back.
        if (summon == null || !SummonedWeaponStorage.takeFromMainHand(player, this.getCore().getId(), BlitzFruits.RATATOSKR))
        {
            return false;
        }

        // Multiplying by 0.017453292 (pi/180) turns the m_146908_ angle from degrees to radians. x
        // and z are then offset by 2.0 times the two Mth results, y stays at the player's
        // m_20186_, and the same angle and 0.0 are passed as the last two arguments.
        float yaw = player.m_146908_() * 0.017453292F;
        summon.m_7678_(player.m_20185_() - Mth.m_14031_(yaw) * 2.0D, player.m_20186_(),
                player.m_20189_() + Mth.m_14089_(yaw) * 2.0D, player.m_146908_(), 0.0F);
        // The owner is set up before m_7967_ adds the summon to the level.
        summon.setupFromOwner(player);

        serverLevel.m_7967_(summon);
        serverLevel.m_8767_(ParticleTypes.f_175821_, summon.m_20185_(),
                summon.m_20186_() + 2.0D, summon.m_20189_(), 60, 0.8D, 1.5D, 0.8D, 0.05D);
        serverLevel.m_6263_(null, summon.m_20185_(), summon.m_20186_(), summon.m_20189_(),
                SoundEvents.f_11668_, SoundSource.PLAYERS, 1.0F, 0.6F);

        // State is recorded only after every earlier step has succeeded. summonDied is reset so
        // that a death in a previous run doesn't carry into this one.
        this.summonId = summon.m_20148_();
        this.summoning = true;
        this.summonDied = false;
        return true;
    }

    private void tickSummon(LivingEntity entity, IAbility ability)
    {
        if (!this.summoning)
        {
            return;
        }
        Level level = entity.m_9236_();
        if (!(level instanceof ServerLevel serverLevel))
        {
            return;
        }
        // The check proceeds only when f_19797_ is a multiple of 10 (0, 10, 20, ...), so the
        // entity lookup runs on one value in ten rather than on every tick event.
        if (entity.f_19797_ % 10 != 0)
        {
            return;
        }

        // A null summonId is treated like a missing or dead summon. summonDied is set before
        // stopping, so endSummon picks the 600 cooldown when it runs.
        Entity summon = this.summonId == null ? null : serverLevel.m_8791_(this.summonId);
        if (summon == null || !summon.m_6084_())
        {
            this.summonDied = true;
            this.continuousComponent.stopContinuity(entity);
        }
    }

    private void endSummon(LivingEntity entity, IAbility ability)
    {
        // The end event fires for every end of the continuous ability, and this flag skips EMPOWER
        // runs so they never touch storage or the cooldown here.
        if (!this.summoning)
        {
            return;
        }
        Level level = entity.m_9236_();
        if (!(level instanceof ServerLevel serverLevel))
        {
            return;
        }

        // Only a summon that is still found and passes m_6084_ gets the particle burst and the
        // m_20153_ and m_146870_ calls. A dead or missing summon is skipped, but the weapon is
        // still returned below.
        Entity summon = this.summonId == null ? null : serverLevel.m_8791_(this.summonId);
        if (summon != null && summon.m_6084_())
        {
            serverLevel.m_8767_(ParticleTypes.f_175821_, summon.m_20185_(),
                    summon.m_20186_() + 2.0D, summon.m_20189_(), 60, 0.8D, 1.5D, 0.8D, 0.05D);
            summon.m_20153_();
            summon.m_146870_();
        }

        if (entity instanceof Player player)
        {
            // The weapon is given back even when the summon died, using the same core id it was
            // stored under in startSummon.
            SummonedWeaponStorage.giveBack(player, this.getCore().getId());
        }

        // Example: a normal end gives 200, while a run where tickSummon found the summon gone
        // gives 600. The three fields are then reset, so isSummon answers false and the next run
        // starts from the idle state.
        this.cooldownComponent.startCooldown(entity, this.summonDied ? SUMMON_DEATH_COOLDOWN : SUMMON_COOLDOWN);
        this.summonId = null;
        this.summoning = false;
        this.summonDied = false;
    }

    @Override
    public boolean isSummon(Entity entity)
    {
        // All three conditions must hold. An entity matches only during an active hammer run and
        // only if its m_20148_ equals the id stored at spawn, so after the run ends no entity is
        // recognised.
        return this.summoning && this.continuousComponent.isContinuous() && entity.m_20148_().equals(this.summonId);
    }
}

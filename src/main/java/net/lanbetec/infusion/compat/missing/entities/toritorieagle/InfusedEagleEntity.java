/*
 * Runs a server-side rescue flight for a flying summon that otherwise fights with
 * TalonStrikeWeaponAbility. startRescue records a player, fixes a drop-off point and raises the
 * synced RESCUING flag. Each server tick m_8119_ then either fetches, flying to just above the
 * player and mounting them, or carries, climbing to a cruise height, flying level and descending
 * over the drop-off point. endRescue clears every rescue field, dismounts the player, applies an
 * effect and starts the CarryOffWeaponAbility cooldown. It is reached on death, a level change,
 * timeout, the player leaving the seat, landing, or removal of the eagle.
 */
package net.lanbetec.infusion.compat.missing.entities.toritorieagle;

import javax.annotation.Nullable;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.CarryOffWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.EagleFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.TalonStrikeWeaponAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/**
 * Eagle companion. On a rescue the eagle grabs a player, carries them high
 * up toward their respawn point (or the level spawn) and lowers them there.
 */
public class InfusedEagleEntity extends AbstractFlyingSummonEntity
{

    /**
     * The only rescue state both sides share; rescued, carrying, rescueTicks and destination are
     * plain private fields that are not synced.
     */
    private static final EntityDataAccessor<Boolean> RESCUING = SynchedEntityData.m_135353_(InfusedEagleEntity.class, EntityDataSerializers.f_135035_);

    /** Maximum rescue duration — if reached the eagle abandons the rescue. */
    private static final int MAX_RESCUE_TICKS = 20 * 120;

    /**
     * Per-tick movement caps passed to flyAlong; the carry phase moves faster than the fetch
     * phase.
     */
    private static final double FETCH_SPEED = 1.0D;
    private static final double CARRY_SPEED = 1.3D;

    /** How high above the drop-off spot the eagle carries its passenger. */
    private static final double CRUISE_HEIGHT = 16.0D;
    /** Distance within which the eagle grabs the player, or starts descending over the drop-off spot. */
    private static final double LANDING_RANGE = 3.0D;

    /**
     * Null whenever no rescue is active; endRescue clears it before working on a local copy.
     */
    @Nullable
    private Player rescued;
    /**
     * False during the fetch phase; only fetch sets it true, once the player has mounted.
     */
    private boolean carrying;
    private int rescueTicks;
    /**
     * Fixed in startRescue; if it is null the next tick aborts the rescue.
     */
    @Nullable
    private Vec3 destination;

    public InfusedEagleEntity(EntityType<? extends InfusedEagleEntity> type, Level level)
    {
        super(type, level);
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 160.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22280_, 1.1D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22285_, 3.0D)
                .m_22268_(Attributes.f_22278_, 0.4D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // Registers RESCUING as false, so a new eagle starts outside a rescue.
        this.f_19804_.m_135372_(RESCUING, false);
    }

    @Override
    public ResourceLocation getInfusionFruit()
    {
        return MissingFruits.EAGLE;
    }

    @Override
    protected AbilityCore<?> getSummonAbility()
    {
        return EagleFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals()
    {
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, TalonStrikeWeaponAbility.INSTANCE.get()).setMinDistance(3.0F).setMaxDistance(24.0F));
    }

    /* ----------------------------------------------------------------------
     * Rescue flight
     * ---------------------------------------------------------------------- */

    public boolean isRescuing()
    {
        return this.f_19804_.m_135370_(RESCUING);
    }

    /**
     * Sends the eagle to fetch the given player and carry them to a safe spot.
     */
    public void startRescue(Player player)
    {
        this.rescued = player;
        this.carrying = false;
        this.rescueTicks = 0;
        // Computed once, so if the respawn point changes mid-rescue the eagle still heads for the
        // old spot.
        this.destination = findSafePlace(player);
        // A rescuing eagle drops its target and stops its current path.
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        // The flag goes up last; a second call mid-rescue resets to the fetch phase with a new
        // destination and a fresh timer.
        this.f_19804_.m_135381_(RESCUING, true);
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12188_, SoundSource.NEUTRAL, 2.0F, 0.5F);
    }

    /** Ends (or aborts) a rescue — the player is dismounted and protected from the fall. */
    public void endRescue()
    {
        // Fields are cleared before the null check, so a repeated call, such as from m_142687_
        // after carry already ended the rescue, finds rescued null and only lowers the flag.
        Player player = this.rescued;
        this.rescued = null;
        this.carrying = false;
        this.destination = null;
        this.f_19804_.m_135381_(RESCUING, false);

        if (player == null)
        {
            return;
        }

        // Dismounts only if the player sits on this eagle, so a player who has already left keeps
        // whatever they now ride.
        if (player.m_20202_() == this)
        {
            player.m_8127_();
        }

        // Slow falling for a few seconds and no accumulated fall distance.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, false, false, true));
        player.f_19789_ = 0.0F;

        // The cooldown starts only when the player has CarryOffWeaponAbility equipped; otherwise
        // the lookup gives null and nothing happens.
        CarryOffWeaponAbility ability = AbilityCapability.getEquippedAbility(player, CarryOffWeaponAbility.INSTANCE.get());
        if (ability != null)
        {
            ability.startRescueCooldown(player);
        }
    }

    /** Where to drop a rescued player: their respawn point if it is in the same dimension, otherwise the level spawn. */
    private static Vec3 findSafePlace(Player player)
    {
        // Anything that is not a ServerPlayer skips the respawn check and gets the level spawn.
        if (player instanceof ServerPlayer serverPlayer)
        {
            BlockPos respawn = serverPlayer.m_8961_();
            // The respawn is used only when m_8963_() equals the key of the player's current
            // level.
            if (respawn != null && serverPlayer.m_8963_() == serverPlayer.m_9236_().m_46472_())
            {
                return Vec3.m_82539_(respawn);
            }
        }

        Level level = player.m_9236_();
        BlockPos spawn = level.m_220360_();
        // Y comes from the MOTION_BLOCKING_NO_LEAVES heightmap at the spawn column, and x and z
        // are centred, e.g. spawn (10, 64, -3) becomes (10.5, groundY, -2.5).
        int groundY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawn.m_123341_(), spawn.m_123343_());
        return new Vec3(spawn.m_123341_() + 0.5D, groundY, spawn.m_123343_() + 0.5D);
    }

    @Override
    @Nullable
    public LivingEntity m_6688_()
    {
        // Reads the synced flag, so client and server give the same answer: null for the whole
        // rescue.
        return this.isRescuing() ? null : super.m_6688_();
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();

        // Rescue steering returns early when f_46443_ is set or no rescue is active, and
        // super.m_8119_() still runs either way.
        if (this.m_9236_().f_46443_ || !this.isRescuing())
        {
            return;
        }

        Player player = this.rescued;
        // The || chain short-circuits, so rescueTicks only advances once the player and
        // destination checks pass; every abort goes through endRescue so the player is dismounted.
        if (player == null || !player.m_6084_() || player.m_9236_() != this.m_9236_() || this.destination == null || ++this.rescueTicks > MAX_RESCUE_TICKS)
        {
            this.endRescue();
            return;
        }

        // Cleared every tick, not only in startRescue, so anything set during super.m_8119_() is
        // dropped before this tick's manual move.
        this.m_6710_(null);
        this.m_21573_().m_26573_();

        if (!this.carrying)
        {
            this.fetch(player);
        }
        else
        {
            this.carry(player);
        }
    }

    private void fetch(Player player)
    {
        // Aims half a block above the player's head, e.g. a player at y=64 with m_20206_() of 1.8
        // gives y=66.3.
        Vec3 above = player.m_20182_().m_82520_(0.0D, player.m_20206_() + 0.5D, 0.0D);
        Vec3 toPlayer = above.m_82546_(this.m_20182_());

        // The eagle must come within LANDING_RANGE of that point; until then it closes in by at
        // most FETCH_SPEED per tick.
        if (toPlayer.m_82553_() < LANDING_RANGE)
        {
            // Close enough — drop any passengers and let the player ride.
            this.m_20153_();
            // Mounting follows m_20153_ so a seat is free; carrying flips only here, and the next
            // tick switches to carry.
            player.m_7998_(this, true);
            this.carrying = true;

            if (this.m_9236_() instanceof ServerLevel serverLevel)
            {
                serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_12230_, SoundSource.NEUTRAL, 1.5F, 0.6F);
            }

            player.m_5661_(Component.m_237113_("Your eagle is carrying you somewhere safe."), true);
            return;
        }

        this.flyAlong(toPlayer, FETCH_SPEED);
    }

    private void carry(Player player)
    {
        // If the player has left the seat, the rescue ends at once rather than flying on empty.
        if (player.m_20202_() != this)
        {
            this.endRescue();
            return;
        }

        player.f_19789_ = 0.0F;

        Vec3 dest = this.destination;
        // Only the horizontal offset picks the phase below; height is handled separately through
        // cruiseY.
        Vec3 flat = new Vec3(dest.f_82479_ - this.m_20185_(), 0.0D, dest.f_82481_ - this.m_20189_());
        double horizontal = flat.m_82553_();
        // Takes the higher of destination Y + 16 and the terrain under the eagle + 8, e.g. a
        // destination at y=70 under ground at 90 gives max(86, 98) = 98.
        double cruiseY = Math.max(dest.f_82480_ + CRUISE_HEIGHT, this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, this.m_146903_(), this.m_146907_()) + 8.0D);

        Vec3 aim;
        if (horizontal > LANDING_RANGE)
        {
            // Climb, then fly level toward the drop-off spot.
            aim = new Vec3(flat.f_82479_, cruiseY - this.m_20186_(), flat.f_82481_);
        }
        else
        {
            // Overhead — descend slowly; end the rescue once close to the ground.
            double drop = this.m_20186_() - dest.f_82480_;
            // Ends within 1.5 above the destination Y or when m_20096_() holds, e.g. an eagle at
            // y=71.2 over a destination at 70 gives drop 1.2, so it ends.
            if (drop < 1.5D || this.m_20096_())
            {
                this.endRescue();
                return;
            }
            // Sinks by at most 1.0 per tick while still closing the small horizontal gap.
            aim = new Vec3(flat.f_82479_, -Math.min(drop, 1.0D), flat.f_82481_);
        }

        this.flyAlong(aim, CARRY_SPEED);
    }

    /** Flies along a direction vector at no more than the given speed, turning to face the movement. */
    private void flyAlong(Vec3 direction, double speed)
    {
        // Compares squared lengths, so a vector of length 5 at speed 1.3 is scaled to 1.3, while
        // one of length 0.8 is used unchanged and the eagle slows as it arrives.
        Vec3 step = direction.m_82556_() > speed * speed ? direction.m_82541_().m_82490_(speed) : direction;

        // The same step is stored with m_20256_ and applied at once through m_6478_ with
        // MoverType.SELF.
        this.m_20256_(step);
        this.m_6478_(MoverType.SELF, step);

        // atan2(z, x) in degrees minus 90, so a step along +z gives 90 - 90 = 0 and one along +x
        // gives -90.
        float yaw = (float) (Math.atan2(step.f_82481_, step.f_82479_) * (180.0D / Math.PI)) - 90.0F;
        // Facing is kept when m_165925_() is at most 1.0E-4, so a near-vertical descent does not
        // snap to an arbitrary heading.
        if (step.m_165925_() > 1.0E-4D)
        {
            this.m_146922_(yaw);
            this.f_20883_ = yaw;
            this.f_20885_ = yaw;
        }
        this.f_19864_ = true;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason)
    {
        // A rescued player must never be left stranded mid-air.
        if (!this.m_9236_().f_46443_ && this.isRescuing())
        {
            // Server-side only, and it runs before super.m_142687_, so the rescue ends while this
            // eagle still holds its passenger.
            this.endRescue();
        }
        super.m_142687_(reason);
    }

    // Carries up to two riders.
    @Override
    protected int getMaxRiders()
    {
        return 2;
    }

    @Override
    protected double getSeatOffset(int seatIndex)
    {
        // Seat 0 at 0.2, and every other seat at -0.7, a little lower than the albatross's -0.6.
        return seatIndex == 0 ? 0.2D : -0.7D;
    }

    @Override
    public double m_6048_()
    {
        // For example, an m_20206_() of 2.0 gives 2.0 * 0.75 = 1.5.
        return this.m_20206_() * 0.75D;
    }

    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_12188_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return SoundEvents.f_12192_;
    }

    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12189_;
    }

    public float m_6100_()
    {
        return 0.5F;
    }
}

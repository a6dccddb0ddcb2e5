package net.lanbetec.infusion.entities;

import javax.annotation.Nullable;

import net.lanbetec.infusion.InfusionModMain;
import net.lanbetec.infusion.abilities.SummonSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCoreUnlockWrapper;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.HakiAbilityWrapperGoal;

/**
 * Base for the tamed summons of infused fruits: follows and defends its owner, can be ridden,
 * and vanishes once the owner's summon ability no longer holds it.
 */
public abstract class AbstractInfusedSummonEntity extends TamableAnimal implements PlayerRideableJumping {
	private static final double MAX_OWNER_DISTANCE = 64.0D;
	// Squared horizontal speed (~0.1 blocks/tick) above which the summon counts as moving.
	private static final double CHARGE_SPEED_SQR = 0.1D * 0.1D;

	/**
	 * Set by the jump bar when released; 0 means no ridden jump is waiting.
	 */
	private float playerJumpPendingScale;
	/**
	 * Set when a ridden jump fires and cleared on landing, so a held jump can't launch twice in
	 * the air.
	 */
	private boolean isJumping;

	/** The running smash passive, ticked by the summon itself on the server. */
	@Nullable
	private PassiveAbility runningSmash;

	protected AbstractInfusedSummonEntity(EntityType<? extends AbstractInfusedSummonEntity> type, Level level) {
		super(type, level);
	}

	/** The infusion fruit this summon belongs to. */
	public abstract ResourceLocation getInfusionFruit();

	/** The summon ability that must stay equipped on the owner for this summon to remain. */
	protected abstract AbilityCore<?> getSummonAbility();

	/** How many players may ride this summon at once. */
	protected int getMaxRiders() {
		return 1;
	}

	/** How far forward of the mount's center the seat at {@code index} sits. */
	protected double getSeatOffset(int index) {
		return 0.0D;
	}

	protected double getRiddenJumpPower() {
		return 0.6D;
	}

	/** Registers this species' own ability goals; called from {@link #setupFromOwner}. */
	protected void addAbilityGoals() {
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Melee, following and strolling all stand down while ridden, so the rider's steering is
		// never fought by AI paths.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.3D, true) {
			@Override
			public boolean m_8036_() {
				return !AbstractInfusedSummonEntity.this.m_20160_() && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractInfusedSummonEntity.this.m_20160_() && super.m_8045_();
			}
		});
		this.f_21345_
				.m_25352_(3, new FollowOwnerGoal(this, 1.2D, 10.0F, 3.0F, false) {
					@Override
					public boolean m_8036_() {
						return !AbstractInfusedSummonEntity.this.m_20160_() && super.m_8036_();
					}
				});
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D) {
			@Override
			public boolean m_8036_() {
				return !AbstractInfusedSummonEntity.this.m_20160_() && super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		// No ally classes are passed, so being hit alerts no other mobs.
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
	}

	/**
	 * Bind this summon to {@code owner}: tame it, heal it fully, copy the owner's Busoshoku and
	 * Kenbunshoku Haki exp, and add each of the owner's unlocked Haki abilities as a goal.
	 */
	public void setupFromOwner(Player owner) {
		// Taming comes first, and the owner UUID right after it; the follow, defend and friendly
		// checks all read the owner.
		this.m_7105_(true);
		this.m_21816_(owner.m_20148_());
		// Health is set to the maximum, so a re-setup summon starts fully healed.
		this.m_21153_(this.m_21233_());

		IHakiData ownerHaki = HakiCapability.get(owner).orElse(null);
		IHakiData hakiData = HakiCapability.get(this).orElse(null);
		// If either side has no Haki capability, the exp copy is skipped silently.
		if (ownerHaki != null && hakiData != null) {
			hakiData.setBusoshokuHakiExp(ownerHaki.getBusoshokuHakiExp());
			hakiData.setKenbunshokuHakiExp(ownerHaki.getKenbunshokuHakiExp());
		}

		AbilityCapability.get(owner).ifPresent(cap -> {
			for (AbilityCoreUnlockWrapper<?> wrapper : cap.getUnlockedAbilities(AbilityCategory.HAKI.isCorePartofCategory())) {
				AbilityCore<?> core = wrapper.getAbilityCore();
				// Haoshoku abilities are skipped.
				if (core.getId().contains("haoshoku"))
					continue;
				try {
					// Every Haki goal shares priority 1, ahead of melee (2) but behind floating
					// (0).
					this.f_21345_.m_25352_(1, this.createHakiGoal(core));
				} catch (Exception e) {
					// One failing ability must not cost the summon the rest.
					InfusionModMain.LOGGER.warn("Infused summon could not use Haki ability {}", core.getId(), e);
				}
			}
		});

		// Species goals run after the Haki goals; a failure here is logged and leaves the Haki
		// goals in place.
		try {
			this.addAbilityGoals();
		} catch (Exception e) {
			InfusionModMain.LOGGER.warn("Infused summon could not set up its abilities", e);
		}
	}

	// Captures the ability type so the goal is typed by its core.
	private <A extends IAbility> HakiAbilityWrapperGoal<A> createHakiGoal(AbilityCore<A> core) {
		return new HakiAbilityWrapperGoal<>(this, core);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Despawn and sprint logic only runs on the server; clients follow its removal.
		if (this.m_9236_().f_46443_)
			return;

		if (this.m_20096_())
			this.isJumping = false;

		// A summon its owner no longer holds drops its riders and vanishes.
		if (this.f_19797_ % 10 == 0 && !this.isOwnerStillSummoning()) {
			// Riders are dismounted before removal so they aren't removed or stranded along with
			// the mount.
			this.m_20153_();
			this.m_146870_();
			return;
		}

		// Sprints while moving with a rider or a target, and ticks the running smash itself.
		if (this.runningSmash != null && this.m_6084_()) {
			// Only horizontal speed counts, so falling or jumping alone never triggers the sprint.
			boolean moving = this.m_20184_().m_165925_() > CHARGE_SPEED_SQR;
			this.m_6858_(moving && (this.m_20160_() || this.m_5448_() != null));
			this.runningSmash.tick(this);
		}
	}

	/** Sets the passive ability this summon ticks every server tick. */
	protected void setRunningSmash(PassiveAbility smash) {
		this.runningSmash = smash;
	}

	/** True while the owner is alive, near in the same level and still has this summon's ability equipped as its source. */
	private boolean isOwnerStillSummoning() {
		LivingEntity owner = this.m_269323_();
		// Distance is squared: more than 64 blocks away (4096 squared) counts as gone.
		if (owner == null || !owner.m_6084_() || owner.m_9236_() != this.m_9236_() || owner.m_20280_(this) > MAX_OWNER_DISTANCE * MAX_OWNER_DISTANCE)
			return false;

		// The equipped ability must be a SummonSource that still names this entity, so a newer
		// summon makes older ones vanish.
		return AbilityCapability.getEquippedAbility(owner, this.getSummonAbility()) instanceof SummonSource source
				&& source.isSummon(this);
	}

	@Nullable
	protected LivingEntity getOwnerTarget() {
		LivingEntity owner = this.m_269323_();
		// The owner's last-hurt mob, and how long ago it was hit, are both read from the owner's
		// timer.
		LivingEntity target = owner == null ? null : owner.m_21214_();
		// Only a target the owner hit within the last 100 ticks counts.
		return target != null && target.m_6084_() && owner.f_19797_ - owner.m_21215_() < 100 ? target : null;
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// Sneaking players, full mounts and players already riding something are passed on.
		if (player.m_36341_() || !this.m_7310_(player) || player.m_20159_())
			return InteractionResult.PASS;

		// Players other than the owner may only ride mounts with more than one seat.
		if (!this.m_21830_(player) && this.getMaxRiders() <= 1)
			return InteractionResult.PASS;

		if (!this.m_9236_().f_46443_) {
			player.m_146922_(this.m_146908_());
			player.m_146926_(this.m_146909_());
			player.m_20329_(this);
		}

		// Returns SUCCESS on the client and CONSUME on the server.
		return InteractionResult.m_19078_(this.m_9236_().f_46443_);
	}

	@Override
	protected boolean m_7310_(Entity passenger) {
		// Seat limit: a max of 0 means the summon can never be mounted.
		return this.m_20197_().size() < this.getMaxRiders();
	}

	// The owner steers, whichever seat they take.
	@Override
	@Nullable
	public LivingEntity m_6688_() {
		// Returns null when the owner isn't aboard, so guests alone can't steer.
		for (Entity passenger : this.m_20197_()) {
			if (passenger instanceof Player player && this.m_21830_(player))
				return player;
		}
		return null;
	}

	// Seats are lined up along the body's facing, each at its own offset.
	@Override
	protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
		if (!this.m_20363_(passenger))
			return;

		// The seat index is the passenger's position in the passenger list, so seats shift when
		// someone gets off.
		double offset = this.getSeatOffset(this.m_20197_().indexOf(passenger));
		float bodyYaw = this.f_20883_ * (float) (Math.PI / 180.0);
		double x = this.m_20185_() - (double) Mth.m_14031_(bodyYaw) * offset;
		// Height comes from the species' ride offset plus the passenger's own offset.
		double y = this.m_20186_() + this.m_6048_() + passenger.m_6049_();
		double z = this.m_20189_() + (double) Mth.m_14089_(bodyYaw) * offset;

		move.m_20372_(passenger, x, y, z);
	}

	@Override
	protected void m_274498_(Player rider, Vec3 input) {
		super.m_274498_(rider, input);

		// Pitch is halved so the mount tilts less than the rider looks.
		this.m_19915_(rider.m_146908_(), rider.m_146909_() * 0.5F);
		this.f_20885_ = this.m_146908_();
		this.f_20883_ = this.m_146908_();
		this.f_19859_ = this.f_20885_;

		// Jumps only from the ground, once per charge.
		if (this.m_20096_() && this.playerJumpPendingScale > 0.0F && !this.isJumping)
			this.executeRidersJump(input);
	}

	@Override
	protected Vec3 m_274312_(Player rider, Vec3 input) {
		float sideways = rider.f_20900_ * 0.5F;
		float forward = rider.f_20902_;
		// Backward input is cut to a quarter: full forward 1.0, full back -0.25.
		if (forward <= 0.0F)
			forward *= 0.25F;

		return new Vec3(sideways, 0.0D, forward);
	}

	@Override
	protected float m_245547_(Player rider) {
		// Ridden at the summon's own movement speed.
		return (float) this.m_21133_(Attributes.f_22279_);
	}

	private void executeRidersJump(Vec3 deltaMovement) {
		// Power 0.6, a full charge of 1.0 and a block jump factor of 1.0 give 0.6 upward velocity.
		double jumpPower = this.getRiddenJumpPower() * (double) this.playerJumpPendingScale * (double) this.m_20098_();
		Vec3 currentMotion = this.m_20184_();
		this.m_20334_(currentMotion.f_82479_, jumpPower, currentMotion.f_82481_);
		this.isJumping = true;
		this.f_19812_ = true;

		// Only when pushing forward does the jump also add a forward leap of up to 0.4 along the
		// yaw.
		if (deltaMovement.f_82481_ > 0.0D) {
			float sin = Mth.m_14031_(this.m_146908_() * 0.017453292F);
			float cos = Mth.m_14089_(this.m_146908_() * 0.017453292F);
			this.m_20256_(this.m_20184_().m_82520_((double) (-0.4F * sin * this.playerJumpPendingScale), 0.0D,
					(double) (0.4F * cos * this.playerJumpPendingScale)));
		}

		this.playerJumpPendingScale = 0.0F;
	}

	@Override
	public void m_7888_(int jumpPower) {
		if (jumpPower < 0)
			jumpPower = 0;

		// Charge is clamped to 0..90 and maps to 0.4..0.8, with 90 or more jumping to 1.0; for
		// example 45 gives 0.6.
		this.playerJumpPendingScale = jumpPower >= 90 ? 1.0F : 0.4F + 0.4F * (float) jumpPower / 90.0F;
	}

	@Override
	public boolean m_7132_() {
		// A jump power of 0 turns the jump bar off.
		return this.getRiddenJumpPower() > 0.0D;
	}

	@Override
	public void m_7199_(int jumpCharge) {
	}

	@Override
	public void m_8012_() {
	}

	@Override
	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		if (target == owner)
			return false;
		if (target instanceof TamableAnimal tame && tame.m_269323_() == owner)
			return false;
		// Another player is only a target where the owner's PvP rules allow hurting them.
		if (target instanceof Player targetPlayer && owner instanceof Player ownerPlayer && !ownerPlayer.m_7099_(targetPlayer))
			return false;

		return true;
	}

	/** True for the owner, this summon's riders, the owner's fellow passengers and anything else the owner owns. */
	public boolean isFriendlyTarget(Entity target) {
		LivingEntity owner = this.m_269323_();
		if (owner == null)
			return false;
		// Riders of this summon and anyone sharing a vehicle with the owner count as friendly.
		if (target == owner || this.m_20363_(target) || target.m_20365_(owner))
			return true;

		return target instanceof OwnableEntity ownable && ownable.m_269323_() == owner;
	}

	@Override
	public boolean m_7307_(Entity target) {
		LivingEntity owner = this.m_269323_();
		if (owner != null && (target == owner || this.m_20363_(target)))
			return true;

		return super.m_7307_(target);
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

	@Override
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	@Override
	public boolean m_7848_(Animal other) {
		return false;
	}

	@Override
	@Nullable
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return null;
	}

	@Override
	public boolean m_142535_(float fallDistance, float difficulty, DamageSource source) {
		// The first 6 blocks of a fall are ignored and the damage multiplier is halved.
		return super.m_142535_(fallDistance - 6.0F, difficulty * 0.5F, source);
	}
}

/*
 * Hunts rabbits for its owner and brings the catch back instead of letting it fall to the ground.
 * onLivingDrops stores a rabbit's drops in carried and cancels the drop event. While anything is
 * carried, the targeting goal ignores rabbits, and each server tick walks the dog toward its owner
 * until deliver hands the stacks over. When the owner interacts with the main hand, the dog
 * switches between sitting and standing. A sitting dog neither picks new rabbits nor walks back,
 * and whatever is still carried is dropped where the dog stands when it is removed.
 */
package net.lanbetec.infusion.compat.missing.entities.inuinudachshund;

import java.util.ArrayList;
import java.util.List;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.MissingZoans;
import net.lanbetec.infusion.compat.missing.abilities.inuinudachshund.DachshundWalkPointWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * <p>A dachshund summon that sits on command and hunts rabbits. Instead of dropping a rabbit's
 * loot, it carries it back to its owner and hands it over.</p>
 */
public class InfusedDachshundEntity extends AbstractInfusedSummonEntity {

	/** How close the dog has to get before it hands over the catch. */
	private static final double DELIVER_RANGE = 2.5D;
	/**
	 * Speed passed to navigation when the dog heads back to its owner, faster than the plain hunt.
	 */
	private static final double FETCH_SPEED = 1.4D;

	/** Loot from the current hunt, waiting to be handed to the owner. */
	private final List<ItemStack> carried = new ArrayList<>();

	public InfusedDachshundEntity(EntityType<? extends InfusedDachshundEntity> type, Level world) {
		super(type, world);
		this.m_274367_(1.0f);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 70.0D).m_22268_(Attributes.f_22279_, 0.38D)
				.m_22268_(Attributes.f_22281_, 6.0D).m_22268_(Attributes.f_22284_, 4.0D)
				.m_22268_(Attributes.f_22277_, 40.0D);
	}

	/**
	 * Acts only when the killer is one of these dogs, the victim is a rabbit and m_269323_ gives
	 * an owner. Without an owner the tick would never deliver, so the loot is left to drop
	 * normally.
	 */
	public static void onLivingDrops(LivingDropsEvent event) {
		if (!(event.getSource().m_7639_() instanceof InfusedDachshundEntity dog)) {
			return;
		}
		if (!(event.getEntity() instanceof Rabbit) || dog.m_269323_() == null) {
			return;
		}

		for (ItemEntity drop : event.getDrops()) {
			dog.carried.add(drop.m_32055_().m_41777_());
		}

		// Cancelling keeps the drops from spawning, so from here on the loot exists only in
		// carried.
		event.setCanceled(true);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
		// Rabbits are picked only while the dog stands and holds nothing, so one delivery must
		// finish before the next hunt starts.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Rabbit.class, true,
				rabbit -> !this.m_21827_() && this.carried.isEmpty()));
	}

	@Override
	public ResourceLocation getInfusionFruit() {
		return MissingFruits.DACHSHUND;
	}

	@Override
	protected AbilityCore<?> getSummonAbility() {
		return DachshundWalkPointWeaponAbility.INSTANCE.get();
	}

	@Override
	protected void addAbilityGoals() {
		MissingZoans.give(this, this.getInfusionFruit());
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// Only a main-hand use accepted by m_21830_ toggles sitting; every other interaction falls
		// through to super.
		if (hand == InteractionHand.MAIN_HAND && this.m_21830_(player)) {
			// The state change runs on the server only; the client just reports the interaction as
			// handled.
			if (!this.m_9236_().f_46443_) {
				boolean sit = !this.m_21827_();
				this.m_21839_(sit);
				this.m_21837_(sit);
				// These steps reset movement and clear the target, so a dog that was mid-chase
				// stops when told to sit.
				this.f_20899_ = false;
				this.m_21573_().m_26573_();
				this.m_6710_(null);
				player.m_5661_(Component.m_237113_(sit ? "Your dachshund sits and stays." : "Your dachshund is back on its feet."), true);
			}

			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}

		return super.m_6071_(player, hand);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Delivery logic runs only on the server, only while loot is carried and only while alive.
		if (this.m_9236_().f_46443_ || this.carried.isEmpty() || !this.m_6084_()) {
			return;
		}

		LivingEntity owner = this.m_269323_();
		if (owner == null) {
			return;
		}

		// The squared distance is checked against DELIVER_RANGE squared, 6.25: an owner 2 blocks
		// away gives 4, which is within range, so delivery happens.
		if (this.m_20280_(owner) <= DELIVER_RANGE * DELIVER_RANGE) {
			this.deliver(owner);
		} else if (!this.m_21827_() && this.f_19797_ % 10 == 0) {
			this.m_6710_(null);
			this.m_21573_().m_5624_(owner, FETCH_SPEED);
		}
	}

	/**
	 * Each stack is offered to a player's inventory; if the owner is not a player or the inventory
	 * refuses it, the stack is dropped at the owner. Clearing carried afterwards re-enables rabbit
	 * targeting.
	 */
	private void deliver(LivingEntity owner) {
		for (ItemStack stack : this.carried) {
			if (!(owner instanceof Player player) || !player.m_150109_().m_36054_(stack)) {
				owner.m_19983_(stack);
			}
		}

		this.carried.clear();

		this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12617_, SoundSource.NEUTRAL, 1.0f, 1.4f);
		this.m_9236_().m_5594_(null, owner.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.4f, 1.0f);
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// Leftover loot is dropped at the dog on the server only, and clearing the list keeps a
		// second call from dropping it twice.
		if (!this.m_9236_().f_46443_) {
			for (ItemStack stack : this.carried) {
				this.m_19983_(stack);
			}

			this.carried.clear();
		}

		super.m_142687_(reason);
	}

	@Override
	protected int getMaxRiders() {
		// No riders for this summon.
		return 0;
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_12617_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12621_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12618_;
	}

	@Override
	public float m_6100_() {
		return 1.4F;
	}

}

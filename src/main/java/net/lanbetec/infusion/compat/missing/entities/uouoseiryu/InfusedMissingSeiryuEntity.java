/*
 * Builds a large flying multipart summon whose hitboxes follow a body managed by SeiryuBody. It
 * fights through ranked ability goals, and getMaxRiders allows four riders seated along its back.
 * The constructor makes 26 uniform body boxes plus one box per tail entry and reserves a block of
 * ids so that each part follows the entity's own id. Until SeiryuBody has a body for this entity,
 * each tick lines the parts up behind the nape, and on the server SeiryuHelper.setDragon is
 * reapplied every 100 ticks. The two tick handlers bracket the living tick with holdRiders so
 * m_20153_ keeps riders aboard during it.
 */
package net.lanbetec.infusion.compat.missing.entities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.SeiryuBody;
import com.inovactio.inomissing.abilities.uouoseiryu.SeiryuHelper;

import net.lanbetec.infusion.InfusionModMain;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuBoloBreathWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuClawsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuKaenDaikoSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuKaifuWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuStormSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuTailGrabSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuTailSweepSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuTatsumakiSummonAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.entities.AbilityPart;

/**
 * <p>A flying Seiryu summon. Multipart boxes are laid out along its body and tail, and riders
 * are seated along the body segments.</p>
 */
public class InfusedMissingSeiryuEntity extends AbstractFlyingSummonEntity {

	/**
	 * Rider n sits on segment 1 + 2n, so four riders use segments 1, 3, 5 and 7.
	 */
	private static final int FIRST_RIDER_SEGMENT = 1;
	private static final int RIDER_SPACING = 2;

	/**
	 * Set by the tick events below while this entity's living tick runs, so riders aren't
	 * ejected during it.
	 */
	private boolean holdRiders;

	/**
	 * Indices 0 to 25 are body boxes; index 26 + j is the tail box for TAIL_BOXES_AT[j].
	 */
	private final AbilityPart[] parts;

	public InfusedMissingSeiryuEntity(EntityType<? extends InfusedMissingSeiryuEntity> type, Level world) {
		super(type, world);
		this.f_19811_ = true;

		this.parts = new AbilityPart[26 + SeiryuBody.TAIL_BOXES_AT.length];

		for (int i = 0; i < 26; i++) {
			this.parts[i] = new AbilityPart(this, 1.25F, 1.25F);
		}

		for (int i = 0; i < SeiryuBody.TAIL_BOXES_AT.length; i++) {
			float size = SeiryuBody.TAIL_BOXES_SIZE[i];
			this.parts[26 + i] = new AbilityPart(this, size, size);
		}

		// The reservation covers the entity plus every part: with 30 parts, 31 ids are taken, the
		// entity gets base+1, and the override gives the parts base+2 through base+31.
		this.m_20234_(f_19843_.getAndAdd(this.parts.length + 1) + 1);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 220.0D).m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22280_, 1.15D).m_22268_(Attributes.f_22281_, 18.0D)
				.m_22268_(Attributes.f_22282_, 2.0D).m_22268_(Attributes.f_22284_, 20.0D)
				.m_22268_(Attributes.f_22285_, 10.0D).m_22268_(Attributes.f_22278_, 1.0D)
				.m_22268_(Attributes.f_22277_, 64.0D);
	}

	public static void onTickStart(LivingEvent.LivingTickEvent event) {
		if (event.getEntity() instanceof InfusedMissingSeiryuEntity seiryu) {
			seiryu.holdRiders = true;
		}
	}

	/**
	 * Must pair with onTickStart; if it never runs, the flag stays set until removal clears it.
	 */
	public static void onTickEnd(LivingEvent.LivingTickEvent event) {
		if (event.getEntity() instanceof InfusedMissingSeiryuEntity seiryu) {
			seiryu.holdRiders = false;
		}
	}

	@Override
	public void m_20234_(int id) {
		super.m_20234_(id);

		// parts is still null if this runs inside the superclass constructor, before the field is
		// assigned.
		if (this.parts != null) {
			for (int i = 0; i < this.parts.length; i++) {
				this.parts[i].m_20234_(id + i + 1);
			}
		}
	}

	@Override
	public boolean isMultipartEntity() {
		return true;
	}

	@Override
	public PartEntity<?>[] getParts() {
		return this.parts;
	}

	@Override
	public ResourceLocation getInfusionFruit() {
		return MissingFruits.SEIRYU;
	}

	@Override
	protected AbilityCore<?> getSummonAbility() {
		return SeiryuFlyPointWeaponAbility.INSTANCE.get();
	}

	@Override
	protected void addAbilityGoals() {
		// In the goal selector a lower number wins, so the low-health ability at a 0.25 fraction
		// outranks the melee and ranged goals.
		this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, SeiryuKaenDaikoSummonAbility.INSTANCE.get(), 0.25F));

		this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, SeiryuBiteWeaponAbility.INSTANCE.get()));
		this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, SeiryuClawsWeaponAbility.INSTANCE.get()));
		// The distance windows overlap, so at 10 blocks both the Kaifu and the Bolo breath goals
		// may apply.
		this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, SeiryuKaifuWeaponAbility.INSTANCE.get()).setMinDistance(4F).setMaxDistance(30F));
		this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, SeiryuBoloBreathWeaponAbility.INSTANCE.get()).setMinDistance(6F).setMaxDistance(50F));

		this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, SeiryuTailGrabSummonAbility.INSTANCE.get()).setMinDistance(3F).setMaxDistance(14F));
		this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, SeiryuTailSweepSummonAbility.INSTANCE.get()).setMinDistance(0F).setMaxDistance(10F));
		this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, SeiryuTatsumakiSummonAbility.INSTANCE.get()).setMinDistance(4F).setMaxDistance(25F));
		this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, SeiryuStormSummonAbility.INSTANCE.get()).setMinDistance(0F).setMaxDistance(30F));
	}

	@Override
	public void m_8119_() {
		// The fallback layout runs before super's tick and only while SeiryuBody has no body for
		// this entity.
		if (SeiryuBody.of(this) == null) {
			this.layOutParts();
		}

		super.m_8119_();

		if (!this.m_9236_().f_46443_) {
			// Fires when the tick counter reads 1, 101, 201 and so on.
			if (this.f_19797_ % 100 == 1) {
				try {
					SeiryuHelper.setDragon(this, true);
				} catch (RuntimeException e) {
					InfusionModMain.LOGGER.warn("Missing no Mi could not empower the infused Seiryu", e);
				}
			}
		}
	}

	/**
	 * Places the boxes on a straight line from the nape, heading along f_20883_ plus 180 degrees.
	 * Body box i sits 0.75 + i blocks out, so box 25 is at 25.75, and tail box j sits at 26.75
	 * plus TAIL_BOXES_AT[j].
	 */
	private void layOutParts() {
		Vec3 back = Vec3.m_82498_(0.0F, this.f_20883_ + 180.0F);
		Vec3 nape = SeiryuBody.nape(this);

		for (int i = 0; i < this.parts.length; i++) {
			double along = i < 26 ? 0.75D + i * 1.0D : 25.75D + SeiryuBody.TAIL_BOXES_AT[i - 26] + 1.0D;
			Vec3 at = nape.m_82549_(back.m_82490_(along));
			// Lowering by half the box height centres each box on the line instead of standing it
			// on top.
			this.parts[i].m_6034_(at.f_82479_, at.f_82480_ - this.parts[i].m_20206_() / 2.0D, at.f_82481_);
			// Setting the previous position to the new one keeps the box from being interpolated
			// from its old spot.
			this.parts[i].f_19854_ = this.parts[i].m_20185_();
			this.parts[i].f_19855_ = this.parts[i].m_20186_();
			this.parts[i].f_19856_ = this.parts[i].m_20189_();
		}
	}

	@Override
	public void m_20153_() {
		// Ejection is skipped only while the flag is set and the entity is alive, so a dead summon
		// still drops its riders.
		if (this.holdRiders && this.m_6084_()) {
			return;
		}
		super.m_20153_();
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The flag is cleared first so m_20153_ is not blocked if it runs during removal.
		this.holdRiders = false;
		SeiryuBody.forget(this);
		super.m_142687_(reason);
	}

	@Override
	protected int getMaxRiders() {
		return 4;
	}

	@Override
	protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
		if (!this.m_20363_(passenger)) {
			return;
		}

		SeiryuBody body = SeiryuBody.of(this);
		if (body == null) {
			super.m_19956_(passenger, move);
			return;
		}

		// The cap at 25 keeps a rider on the last body segment even if the spacing would reach
		// into the tail.
		int segment = Math.min(FIRST_RIDER_SEGMENT + this.m_20197_().indexOf(passenger) * RIDER_SPACING, 25);
		Vec3 back = body.at(segment, 1.0F);
		// Riders sit 0.6 above the segment point plus their own m_6049_ offset.
		move.m_20372_(passenger, back.f_82479_, back.f_82480_ + 0.6D + passenger.m_6049_(), back.f_82481_);
	}

	@Override
	public double m_6048_() {
		return this.m_20206_();
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11890_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_11895_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_11894_;
	}

	@Override
	protected float m_6121_() {
		return 0.6f;
	}

}

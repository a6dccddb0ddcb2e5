/*
 * Defines a large flying summon tied to the SEIRYU fruit. A synced KAEN_DAIKO flag switches it
 * between normal size and a fixed 10 by 10 form with a bigger model scale. Its goals mix
 * low-health, melee, projectile and area abilities. m_6673_ returns true for fire-tagged and
 * fire-element damage, with two damage types excluded from the tag check. Up to four riders sit on
 * successive body segments of a SeiryuPose, computed at most once per f_19797_ value and cached
 * for all passengers.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.SeiryuPose;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.BoloBreathWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.KaenDaikoSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.KaifuWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuChompSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.ShoryuKaenHakkeSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.TatsumakiWeaponAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.init.ModDamageTypes;

public class InfusedSeiryuEntity extends AbstractFlyingSummonEntity {

    /**
     * Synced boolean that picks between KAEN_DAIKO_SIZE and the dimensions from the superclass; it
     * defaults to false in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> KAEN_DAIKO = SynchedEntityData.m_135353_(InfusedSeiryuEntity.class, EntityDataSerializers.f_135035_);

    private static final EntityDimensions KAEN_DAIKO_SIZE = EntityDimensions.m_20395_(10.0F, 10.0F);

    /**
     * Passenger i in the list rides segment 2 + i, so the first rider sits at segment 2 rather
     * than at the head.
     */
    private static final int FIRST_RIDER_SEGMENT = 2;

    private final SeiryuPose riderPose = new SeiryuPose();
    /**
     * MIN_VALUE never equals a live f_19797_, so the first getRiderSegments call always computes.
     */
    private int riderPoseTick = Integer.MIN_VALUE;
    private Matrix4f[] riderSegments;

    public InfusedSeiryuEntity(EntityType<? extends InfusedSeiryuEntity> type, Level level) {
        super(type, level);
        this.f_19811_ = true; // Always render, regardless of size.
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22280_, 1.15)
                .m_22268_(Attributes.f_22281_, 20)
                .m_22268_(Attributes.f_22282_, 2)
                .m_22268_(Attributes.f_22284_, 18)
                .m_22268_(Attributes.f_22285_, 8)
                .m_22268_(Attributes.f_22278_, 1)
                .m_22268_(Attributes.f_22277_, 64);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The accessor must be given its default here, before isKaenDaiko reads it.
        this.f_19804_.m_135372_(KAEN_DAIKO, false);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        // Calling m_6210_ whenever this key changes refreshes dimensions on every side that
        // receives the new value, not just where setKaenDaiko ran.
        if (KAEN_DAIKO.equals(key)) {
            this.m_6210_();
        }
    }

    public boolean isKaenDaiko() {
        return this.f_19804_.m_135370_(KAEN_DAIKO);
    }

    public void setKaenDaiko(boolean active) {
        this.f_19804_.m_135381_(KAEN_DAIKO, active);
        // The set and the m_6210_ call happen together, so the new size applies immediately on the
        // side that made the change.
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return this.isKaenDaiko() ? KAEN_DAIKO_SIZE : super.m_6972_(pose);
    }

    public float getModelScale() {
        // 13 versus 4 also scales rider height and the pose root in getRiderSegments, so riders
        // move outward along with the larger form.
        return this.isKaenDaiko() ? 13F : 4F;
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.SEIRYU;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return SeiryuFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Priority 0 ranks this goal before all other goals, which sit at 1 or 2; it is given a
        // 0.25F threshold.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, KaenDaikoSummonAbility.INSTANCE.get(), 0.25F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, SeiryuChompSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, KaifuWeaponAbility.INSTANCE.get()).setMinDistance(4).setMaxDistance(30));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, BoloBreathWeaponAbility.INSTANCE.get()).setMinDistance(6).setMaxDistance(60));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, TatsumakiWeaponAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(25));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, ShoryuKaenHakkeSummonAbility.INSTANCE.get()).setMinDistance(8).setMaxDistance(48));
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Fire-tagged damage returns true unless its type is f_268631_ or SUN_INCINERATION; those
        // two fall through to the remaining checks.
        if (source.m_269533_(DamageTypeTags.f_268745_) && !source.m_276093_(DamageTypes.f_268631_) && !source.m_276093_(ModDamageTypes.SUN_INCINERATION))
            return true;

        // getHandler may return null; that case and sources without FIRE go on to the superclass
        // check.
        IDamageSourceHandler handler = IDamageSourceHandler.getHandler(source);
        if (handler != null && handler.hasElement(SourceElement.FIRE))
            return true;

        return super.m_6673_(source);
    }

    @Override
    protected int getMaxRiders() {
        return 4;
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
        // Passengers for which m_20363_ is false are left where they are.
        if (!this.m_20363_(passenger))
            return;

        // For example, index 3 gives segment 5. With four riders the indices reach only segments 2
        // to 5, so the cap of 24 is not hit.
        int segment = Math.min(FIRST_RIDER_SEGMENT + this.m_20197_().indexOf(passenger), 24);
        Matrix4f[] segments = this.getRiderSegments();
        Vec3 back = SeiryuPose.segmentCenter(segments[segment], segment, 0.5F);
        // Half the segment's HEIGHT entry is converted by modelScale / 16; for example, an entry
        // of 8 gives 8 / 2 * 4 / 16 = 1.0, or 3.25 at scale 13.
        double top = SeiryuPose.HEIGHT[segment] / 2.0 * this.getModelScale() / 16.0;
        // The segment centre offset is added to the entity position; y also adds the half-height
        // and the passenger's own m_6049_ offset.
        move.m_20372_(passenger,
                this.m_20185_() + back.f_82479_,
                this.m_20186_() + back.f_82480_ + top + passenger.m_6049_(),
                this.m_20189_() + back.f_82481_);
    }

    private Matrix4f[] getRiderSegments() {
        // Caching by f_19797_ means several passengers placed in the same tick share one pose
        // computation. The order updateBlends, compute, then segments from root must be kept,
        // since each step uses state set by the one before it.
        if (this.riderSegments == null || this.riderPoseTick != this.f_19797_) {
            this.riderPoseTick = this.f_19797_;
            this.riderPose.updateBlends(this.f_19797_, false, false, false);
            this.riderPose.compute(this.f_19797_, 0, this.m_146909_(), 0, 0, 0);
            this.riderSegments = this.riderPose.segments(this.riderPose.root(this.f_20883_, this.getModelScale()));
        }

        return this.riderSegments;
    }

    @Override
    public double m_6048_() {
        // Unlike the Nue, this returns m_20206_ unchanged, with no factor or offset.
        return this.m_20206_();
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11890_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11895_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11894_;
    }

    protected float m_6121_() {
        return 0.6F;
    }
}

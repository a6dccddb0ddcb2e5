/*
 * Declares the summon bound to ZoanInfusions.GIRAFFE and adds a private Bigan strike with its own
 * cooldown and goal. BiganGoal checks biganCooldown and picks a target through getBiganTarget. Its
 * m_8056_ then calls performBigan, which deals boosted damage, pushes the target, plays a sound,
 * spawns particles and resets the cooldown to 100. m_8119_ lowers that cooldown by one per call
 * while the level's f_46443_ flag is false, so the goal can fire again once it reaches zero.
 */
package net.lanbetec.infusion.entities;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeWalkPointWeaponAbility;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Giraffe summon. Besides its walk ability it periodically performs Bigan, a strong
 * knockback strike against its target, or the owner's target while it is ridden.
 */
public class InfusedGiraffeEntity extends AbstractInfusedSummonEntity {

    /** Ticks between two Bigan strikes. */
    private static final int BIGAN_COOLDOWN = 100;

    /**
     * Starts at 0, so Bigan is ready as soon as the goal's conditions hold; only performBigan
     * raises it and only m_8119_ lowers it.
     */
    private int biganCooldown;

    public InfusedGiraffeEntity(EntityType<? extends InfusedGiraffeEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.5F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22284_, 7.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22278_, 0.6D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.GIRAFFE;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return GiraffeWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // super.m_8099_() runs first, so the inherited goals are in place before BiganGoal joins
        // them at priority 1.
        this.f_21345_.m_25352_(1, new BiganGoal(this));
    }

    @Override
    protected double getRiddenJumpPower() {
        return 1.1D;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The > 0 guard stops the counter at zero instead of letting it go negative; BiganGoal
        // treats any value above zero as not ready.
        if (!this.m_9236_().f_46443_ && this.biganCooldown > 0) {
            --this.biganCooldown;
        }
    }

    @Override
    public double m_6048_() {
        return this.m_20206_() * 0.42D;
    }

    @Nullable
    private LivingEntity getBiganTarget() {
        // Uses the owner's target while m_20160_() is true and its own m_5448_() otherwise; either
        // may be null, which BiganGoal rejects.
        return this.m_20160_() ? getOwnerTarget() : this.m_5448_();
    }

    private void performBigan(LivingEntity target) {
        this.m_6674_(InteractionHand.MAIN_HAND);
        this.m_21391_(target, 30.0F, 30.0F);
        // With only the 8.0 base of f_22281_ from createAttributes, this is 8.0 × 2.5 = 20.0.
        float damage = (float) this.m_21133_(Attributes.f_22281_) * 2.5F;
        if (target.m_6469_(this.m_269291_().m_269333_(this), damage)) {
            // Knockback follows only when m_6469_ reports true. The yaw is turned from degrees to
            // radians, and the two Mth values of that angle, the second negated, give the push
            // direction. f_19864_ is set on the target afterwards.
            float yaw = this.m_146908_() * ((float) Math.PI / 180F);
            target.m_147240_(2.0D, Mth.m_14031_(yaw), -Mth.m_14089_(yaw));
            target.f_19864_ = true;
        }
        this.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                SoundEvents.f_12314_, SoundSource.NEUTRAL, 1.2F, 0.6F);
        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.6D,
                    target.m_20189_(), 20, 0.4D, 0.4D, 0.4D, 0.3D);
        }
        // The sound, the particles and this reset happen whether or not m_6469_ returned true, so
        // a strike that deals no damage still waits out the full 100.
        this.biganCooldown = BIGAN_COOLDOWN;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11971_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11978_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11975_;
    }

    @Override
    public float m_6100_() {
        return 0.6F;
    }

    private static class BiganGoal extends Goal {

        private final InfusedGiraffeEntity giraffe;
        private LivingEntity target;

        BiganGoal(InfusedGiraffeEntity giraffe) {
            this.giraffe = giraffe;
            // Claims only Goal.Flag.LOOK.
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (this.giraffe.biganCooldown > 0) {
                return false;
            }
            // m_8036_ stores the target that m_8056_ later strikes, so m_8056_ relies on m_8036_
            // having run first.
            this.target = this.giraffe.getBiganTarget();
            // The target must be non-null, pass m_6084_(), be within an m_20280_ value of 25.0
            // from the giraffe, and pass m_142582_.
            return this.target != null && this.target.m_6084_()
                    && this.giraffe.m_20280_(this.target) <= 25.0D
                    && this.giraffe.m_142582_(this.target);
        }

        @Override
        public boolean m_8045_() {
            // Returns false whatever the state; each m_8056_ call strikes exactly once.
            return false;
        }

        @Override
        public void m_8056_() {
            this.giraffe.performBigan(this.target);
        }
    }
}

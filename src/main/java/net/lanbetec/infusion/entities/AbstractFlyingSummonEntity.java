/*
 * Base for flying summons. It swaps in a FlyingMoveControl, builds a FlyingPathNavigation and adds
 * a random flying wander goal that is gated on m_20160_(). When the controlling passenger is a
 * Player, the mount takes its yaw and half its pitch and moves along the player's look vector. Any
 * other rider, or none, falls through to the superclass travel. Fall handling is disabled through
 * two overrides, and ridden jump power is zero; subclasses supply attributes, abilities and seats.
 */
package net.lanbetec.infusion.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Base class for flying mounts (Falcon, Pegasus): no gravity, flying navigation, rider steering
 * along the rider's look direction and no fall damage.
 */
public abstract class AbstractFlyingSummonEntity extends AbstractInfusedSummonEntity {

    protected AbstractFlyingSummonEntity(EntityType<? extends AbstractFlyingSummonEntity> type, Level level) {
        super(type, level);
        // Replaces the move control that the superclass constructor installed, passing 10 and true
        // to FlyingMoveControl.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
        this.m_20242_(true);
    }

    @Override
    protected void m_8099_() {
        // Calls super first so the inherited goals stay; the wander goal is added at priority 5,
        // behind the priority 1 and 2 ability goals used by the subclasses shown.
        super.m_8099_();

        this.f_21345_.m_25352_(5, new WaterAvoidingRandomFlyingGoal(this, 0.8D){
            @Override
            public boolean m_8036_() {
                // Short-circuits, so super.m_8036_() is consulted only while m_20160_() is false.
                return !AbstractFlyingSummonEntity.this.m_20160_() && super.m_8036_();
            }
        });
    }

    protected PathNavigation m_6037_(Level level) {
        // Builds a fresh navigation for each call with flags false, true and true, and returns it.
        FlyingPathNavigation nav = new FlyingPathNavigation(this, level);
        nav.m_26440_(false);
        nav.m_7008_(true);
        nav.m_26443_(true);
        return nav;
    }

    /**
     * Rider-controlled movement for a flyer: the mount moves towards wherever the rider looks.
     * Anything other than {@code Player} as the controlling passenger falls back to
     * {@link AbstractInfusedSummonEntity} handling.
     */
    @Override
    public void m_7023_(Vec3 travelVector) {
        // Can be null; a null fails the instanceof test and goes to the superclass branch.
        LivingEntity rider = this.m_6688_();

        if (rider instanceof Player player) {
            // Orientation is copied on every call, even when the m_6109_() branch below is
            // skipped. Pitch is halved, so a player pitch of 60 gives the mount 30.
            this.m_146922_(player.m_146908_());
            this.f_19859_ = this.m_146908_();
            this.m_146926_(player.m_146909_() * 0.5F);
            this.f_20883_ = this.f_20885_ = this.m_146908_();

            // Motion is computed and applied only when m_6109_() is true.
            if (this.m_6109_()) {
                double speed = this.m_21133_(Attributes.f_22280_);
                // Forward input uses the full speed, while backward input is scaled by 0.3 and
                // strafe is halved. With speed 1.3, forward 1 multiplies the look vector by 1.3,
                // while forward -1 multiplies it by -0.39.
                float forward = player.f_20902_;
                float strafe = player.f_20900_ * 0.5F;

                Vec3 motion = Vec3.f_82478_;
                if (forward != 0.0F)
                    motion = player.m_20154_().m_82490_(speed * (forward > 0.0F ? forward : forward * 0.3F));
                if (strafe != 0.0F) {
                    // degrees to radians
                    float yaw = this.m_146908_() * 0.017453292F;
                    // At yaw 0, strafe 0.5 and speed 1.3, this adds 0.65 to x and 0 to z.
                    motion = motion.m_82520_(Mth.m_14089_(yaw) * strafe * speed, 0.0D, Mth.m_14031_(yaw) * strafe * speed);
                }

                // Keeps 60% of the old velocity and adds 40% of the target. Starting from rest
                // with a target of 1.0, velocity goes 0.4, then 0.64, then 0.784, easing toward
                // the target instead of jumping to it.
                this.m_20256_(this.m_20184_().m_82490_(0.6D).m_82549_(motion.m_82490_(0.4D)));
                this.m_6478_(MoverType.SELF, this.m_20184_());
            }

            // Runs after steering whether or not the m_6109_() branch moved the mount.
            this.m_267651_(false);
        } else {
            // Non-player riders and the no-rider case both get the inherited travel logic.
            super.m_7023_(travelVector);
        }
    }

    // Flying mounts have no ridden jump.
    @Override
    protected double getRiddenJumpPower() {
        return 0.0D;
    }

    // Air-mounts shrug off fall damage entirely.
    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        return false;
    }

    // No fall tracking for flyers.
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}
}

/*
 * Defines a flying summon tied to MissingFruits.FALCON by filling in the hooks that
 * AbstractFlyingSummonEntity leaves to subclasses: the infusion fruit id, the summon ability core,
 * the AI goals that use three summon abilities, the rider count and per-seat offsets. It also
 * fixes the sounds and a few numeric overrides. createAttributes is static and returns a builder
 * of attribute values for the entity type rather than a finished supplier.
 */
package net.lanbetec.infusion.compat.missing.entities.toritorifalcon;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.FalconFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.KyukokaSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.TobizumeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.TsukamiOtoshiSummonAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * The Toritori Falcon as an infused flying summon.
 */
public class InfusedFalconEntity extends AbstractFlyingSummonEntity {

    public InfusedFalconEntity(EntityType<? extends InfusedFalconEntity> type, Level level) {
        super(type, level);
        // The constructor calls m_274367_ with 1.0F after the superclass has set up flight, so the
        // Falcon's own value replaces any value set there.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and chains seven m_22268_ calls, each pairing one Attributes
        // key with a fixed value; a key set here overrides the default from the base builder.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 130.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22280_, 1.3D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return MissingFruits.FALCON;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return FalconFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Lower numbers win in the goal selector, so the projectile ability (used only between
        // distance 3 and 24) and the close-melee ability at priority 1 come before the area
        // ability at priority 2, which fires only within 6.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, TobizumeSummonAbility.INSTANCE.get()).setMinDistance(3.0F).setMaxDistance(24.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, TsukamiOtoshiSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, KyukokaSummonAbility.INSTANCE.get()).setMinDistance(0.0F).setMaxDistance(6.0F));
    }

    @Override
    protected int getMaxRiders() {
        // Two riders means getSeatOffset is asked about seat indexes 0 and 1.
        return 2;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 gets 0.2 and every other index gets -0.6, so the two riders are placed 0.8 apart.
        return (seat == 0) ? 0.2D : -0.6D;
    }

    @Override
    public double m_6048_() {
        // Scales m_20206_() by 0.8, so a value of 2.0 gives 1.6.
        return (double) this.m_20206_() * 0.8D;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12188_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12192_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12189_;
    }

    public float m_6100_() {
        // Constant override of 0.6F, lower than the Pegasus's 0.8F.
        return 0.6F;
    }
}

/*
 * Defines a flying summon tied to MissingFruits.PEGASUS by filling in the hooks of
 * AbstractFlyingSummonEntity: the infusion fruit id, the summon ability core, AI goals for five
 * abilities, two rider seats and fixed sound and numeric overrides. It follows the same layout as
 * the Falcon summon. Its attribute builder sets one more key, and it carries more ability goals,
 * split across two priorities.
 */
package net.lanbetec.infusion.compat.missing.entities.umaumapegasus;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusChargeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusDiveSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusFeatherVolleyWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusRearingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusWingGustWeaponAbility;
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
 * The Uma Uma Pegasus as an infused flying summon.
 */
public class InfusedPegasusEntity extends AbstractFlyingSummonEntity {

    public InfusedPegasusEntity(EntityType<? extends InfusedPegasusEntity> type, Level level) {
        super(type, level);
        // Called after the superclass constructor so that this value replaces anything set during
        // flight setup.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Chains eight m_22268_ values onto Mob.m_21552_(). That is the same seven keys as the
        // Falcon with different numbers, plus f_22278_ set to 0.5.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 170.0D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22280_, 1.2D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22285_, 3.0D)
                .m_22268_(Attributes.f_22278_, 0.5D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return MissingFruits.PEGASUS;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return PegasusFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Three goals share priority 1: a dash with no distance limits, a projectile usable
        // between 6 and 30, and an area ability only within 5. Two more at priority 2 are an area
        // ability within 8 and a projectile between 4 and 20. The distance bands overlap, so at
        // distance 5 the rearing, gust and volley goals can all qualify.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, PegasusChargeSummonAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, PegasusDiveSummonAbility.INSTANCE.get()).setMinDistance(6.0F).setMaxDistance(30.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, PegasusRearingWeaponAbility.INSTANCE.get()).setMinDistance(0.0F).setMaxDistance(5.0F));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, PegasusWingGustWeaponAbility.INSTANCE.get()).setMinDistance(0.0F).setMaxDistance(8.0F));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, PegasusFeatherVolleyWeaponAbility.INSTANCE.get()).setMinDistance(4.0F).setMaxDistance(20.0F));
    }

    @Override
    protected int getMaxRiders() {
        // Allows seats 0 and 1, which getSeatOffset must answer for.
        return 2;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 sits at 0.3 and any other index at -0.6, which puts the riders 0.9 apart, 0.1
        // more than on the Falcon.
        return (seat == 0) ? 0.3D : -0.6D;
    }

    @Override
    public double m_6048_() {
        // Scales m_20206_() by 0.75, so a value of 2.0 gives 1.5.
        return (double) this.m_20206_() * 0.75D;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11971_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11978_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11975_;
    }

    public float m_6100_() {
        // Constant override of 0.8F.
        return 0.8F;
    }
}

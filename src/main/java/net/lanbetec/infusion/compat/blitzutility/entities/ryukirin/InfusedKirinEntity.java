/*
 * Defines a flying summon tied to the BlitzFruits.KIRIN fruit, with a static attribute builder,
 * the summon ability it reports, and four ability goals. The goal priorities rank the projectile
 * and the two close-melee abilities above the area ability. When it is removed and the level's
 * f_46443_ flag is false, it clears the nightmare rifts registered to it before the superclass
 * runs its own removal. It carries up to two riders with per-seat offsets, and its sounds and
 * m_6100_ value are fixed.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.ryukirin;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.DreamManifestationItemsWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.KirinFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.MuleKickSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.NightmareRiftsSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.SlumbertizeWeaponAbility;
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

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class InfusedKirinEntity extends AbstractFlyingSummonEntity {

    public InfusedKirinEntity(EntityType<? extends InfusedKirinEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and overrides nine attribute values; any attribute not listed
        // keeps the base builder's default.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 220.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22280_, 1.1D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22284_, 16.0D)
                .m_22268_(Attributes.f_22285_, 4.0D)
                .m_22268_(Attributes.f_22278_, 0.8D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.KIRIN;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return KirinFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // Slumbertize is only used at distances from 3.0 to 25.0, so it does not compete with the
        // two close-melee goals that share priority 1 at point-blank range.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile(this, SlumbertizeWeaponAbility.INSTANCE.get())
                .setMinDistance(3.0F).setMaxDistance(25.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee(this, DreamManifestationItemsWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee(this, MuleKickSummonAbility.INSTANCE.get()));
        // Priority 2 ranks the rift ability below the three priority-1 goals; its range starts at
        // 0.0, so it can fire even against an adjacent target, and reaches out to 40.0.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area(this, NightmareRiftsSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(40.0F));
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Rifts are cleaned up only when f_46443_ is false, and before super.m_142687_ runs;
        // linked InfusedMMAEntity instances also check this kirin each tick and discard themselves
        // once it is removed.
        if (!m_9236_().f_46443_) {
            InfusedNightmareRiftEntity.removeRiftsOf(this);
        }

        super.m_142687_(reason);
    }

    @Override
    protected int getMaxRiders() {
        return 2;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 gets 0.3, and every other seat index gets -0.8; with two riders, that is only
        // seat 1.
        return seat == 0 ? 0.3D : -0.8D;
    }

    @Override
    public double m_6048_() {
        // Scales m_20206_() by 0.6, so a value of 2.0 gives 1.2.
        return (double) this.m_20206_() * 0.6D;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11971_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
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
}

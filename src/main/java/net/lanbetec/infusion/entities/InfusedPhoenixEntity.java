/*
 * Declares the flying summon bound to ZoanInfusions.PHOENIX, built on AbstractFlyingSummonEntity
 * rather than AbstractInfusedSummonEntity. It adds one area goal for Tensei no Soen. In m_8119_ it
 * runs a regeneration step after the superclass tick. Attribute defaults, the fly ability and
 * constant SoundEvent and float answers complete the type.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixFlyPointWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.TenseiNoSoenSummonAbility;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.lanbetec.infusion.infusion.ZoanInfusions;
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
 * Flying phoenix summon. Uses Tensei no Soen on targets within 15 blocks and
 * regenerates one health point every 40 ticks.
 */
public class InfusedPhoenixEntity extends AbstractFlyingSummonEntity {

    public InfusedPhoenixEntity(EntityType<? extends InfusedPhoenixEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Seven bases. This is the only summon here that sets f_22280_ (0.9), and it leaves out
        // f_22278_ and f_22285_.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22280_, 0.9D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return ZoanInfusions.PHOENIX;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility() {
        return PhoenixFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The 0–15 range is the widest of any area goal among these summons.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, TenseiNoSoenSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(15.0F));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Heals only when f_46443_ is false, f_19797_ is a multiple of 40 (0, 40, 80, …) and
        // m_21223_ is below m_21233_. At 99.5 of 100 it still calls m_5634_ with 1.0F.
        if (!this.m_9236_().f_46443_ && this.f_19797_ % 40 == 0 && this.m_21223_() < this.m_21233_()) {
            this.m_5634_(1.0F);
        }
    }

    @Override
    public double m_6048_() {
        // For an m_20206_() of 2.0 this returns 1.2.
        return this.m_20206_() * 0.6D;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12188_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12192_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12189_;
    }

    @Override
    public float m_6100_() {
        return 0.5F;
    }
}

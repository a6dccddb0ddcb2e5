/*
 * Defines a flying summon bound to the NIDHOGGR infusion fruit, built on
 * AbstractFlyingSummonEntity. It supplies its own attribute values, a summon ability and a set of
 * ranged, area and melee ability goals. It also adds damage and effect immunities, four rider
 * seats and fixed sounds.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.ryunidhoggr;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.BlitzUtilityCompat;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.LightningReignSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.NidhoggrFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaGoArrowWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaIzuchiWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaJinhiemWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.ThrudhiemWeaponAbility;
import net.lanbetec.infusion.entities.AbstractFlyingSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.init.ModDamageTypes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class InfusedNidhoggrEntity extends AbstractFlyingSummonEntity {
    public InfusedNidhoggrEntity(EntityType<? extends InfusedNidhoggrEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ rather than OPEntity attributes and sets nine values.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 260.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22280_, 1.0D)
                .m_22268_(Attributes.f_22281_, 18.0D)
                .m_22268_(Attributes.f_22282_, 2.0D)
                .m_22268_(Attributes.f_22284_, 18.0D)
                .m_22268_(Attributes.f_22285_, 6.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.NIDHOGGR;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return NidhoggrFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The three priority-1 goals are registered unconditionally. At a distance of 10, both
        // priority-1 range windows (4–30 and 6–40) and the LightningReign window (0–40) contain
        // it, while Thrudhiem's 12–60 does not.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, RagnaIzuchiWeaponAbility.INSTANCE.get()));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, RagnaGoArrowWeaponAbility.INSTANCE.get())
                .setMinDistance(4.0F)
                .setMaxDistance(30.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, RagnaJinhiemWeaponAbility.INSTANCE.get())
                .setMinDistance(6.0F)
                .setMaxDistance(40.0F));
        // Thrudhiem is added only when BlitzUtilityCompat.THRUDHIEM_SUPPORTED is set, so without
        // it only four goals exist.
        if (BlitzUtilityCompat.THRUDHIEM_SUPPORTED) {
            this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, ThrudhiemWeaponAbility.INSTANCE.get())
                    .setMinDistance(12.0F)
                    .setMaxDistance(60.0F));
        }
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, LightningReignSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F)
                .setMaxDistance(40.0F));
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Any source tagged f_268725_ is ignored outright.
        if (source.m_269533_(DamageTypeTags.f_268725_)) {
            return true;
        }
        // Sources tagged f_268745_ are ignored, except the f_268631_ type and SUN_INCINERATION,
        // which still reach the elemental check and the superclass.
        if (source.m_269533_(DamageTypeTags.f_268745_) && !source.m_276093_(DamageTypes.f_268631_)
                && !source.m_276093_(ModDamageTypes.SUN_INCINERATION)) {
            return true;
        }

        // Immune to lightning and fire elemental attacks
        IDamageSourceHandler handler = IDamageSourceHandler.getHandler(source);
        // A null handler skips this check and leaves the decision to the superclass.
        if (handler != null && (handler.hasElement(SourceElement.LIGHTNING) || handler.hasElement(SourceElement.FIRE))) {
            return true;
        }
        return super.m_6673_(source);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        MobEffect type = effect.m_19544_();
        // Returns false for FROZEN and FROSTBITE and defers every other effect to the superclass.
        if (type == ModEffects.FROZEN.get() || type == ModEffects.FROSTBITE.get()) {
            return false;
        }
        return super.m_7301_(effect);
    }

    @Override
    protected int getMaxRiders() {
        return 4;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seats step back 1.3 blocks each: seat 0 at 0.5, 1 at -0.8, 2 at -2.1, and seat 3 or any
        // higher index at -3.4.
        return switch (seat) {
            case 0 -> 0.5D;
            case 1 -> -0.8D;
            case 2 -> -2.1D;
            default -> -3.4D;
        };
    }

    @Override
    public double m_6048_() {
        // Sits 0.1 above the m_20206_ value.
        return this.m_20206_() + 0.1D;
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
        return 0.6F;
    }
}

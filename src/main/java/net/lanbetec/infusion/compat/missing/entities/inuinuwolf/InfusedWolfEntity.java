/*
 * Defines a wolf summon on AbstractInfusedSummonEntity, with the largest attribute values and the
 * most ability goals of the three summons here. createAttributes builds seven base values, and
 * addAbilityGoals spreads eight SummonAbilityGoals wrappers over groups 0, 1 and 2 on the
 * inherited f_21345_ field. The projectile and area goals carry distance bands that overlap, so
 * more than one can match the same distance. The remaining overrides return constants: the fruit
 * key, the summon ability, a rider limit of zero and three sounds.
 */
package net.lanbetec.infusion.compat.missing.entities.inuinuwolf;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.GekkoJusshiganWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.JusshiganWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.KamitsukiSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.KyukakuWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.RankyakuKoroWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.RogaNoKamaeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.ShippuSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.ToboeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.WolfWalkPointWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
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

public class InfusedWolfEntity extends AbstractInfusedSummonEntity {

    public InfusedWolfEntity(EntityType<? extends InfusedWolfEntity> type, Level level) {
        super(type, level);
        // Same 1f value as the tanuki and spider summons.
        m_274367_(1f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The only builder here that also sets f_22278_ (to 0.3), giving seven attributes instead
        // of six.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 130.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22278_, 0.3D)
                .m_22268_(Attributes.f_22277_, 48D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return MissingFruits.WOLF;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        // Resolved through INSTANCE.get() on each call rather than cached.
        return WolfWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The wolf has a single low-health goal, in group 0, with 0.5 passed as its number.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, RogaNoKamaeWeaponAbility.INSTANCE.get(), .5f));

        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, JusshiganWeaponAbility.INSTANCE.get()));
        // The three projectile bands overlap: a distance of 5 lies in all three (1.5 to 7, 4 to
        // 25, 4 to 14), 10 lies in the last two, and 20 only in the Rankyaku band of 4 to 25.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, KamitsukiSummonAbility.INSTANCE.get()).setMinDistance(1.5f).setMaxDistance(7f));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, RankyakuKoroWeaponAbility.INSTANCE.get()).setMinDistance(4f).setMaxDistance(25f));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, GekkoJusshiganWeaponAbility.INSTANCE.get()).setMinDistance(4f).setMaxDistance(14f));
        // The dash goal, like the close melee goal, sets no distance band.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, ShippuSummonAbility.INSTANCE.get()));

        // The two area goals sit in group 2, after group 1; both start at 0, and 12 falls inside
        // both bands while 20 falls only in the 0 to 32 band.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, ToboeWeaponAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(12));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, KyukakuWeaponAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(32));
    }

    @Override
    protected int getMaxRiders() {
        // Zero riders, as with the other two summons.
        return 0;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12619_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // The damage sound does not depend on the DamageSource passed in.
        return SoundEvents.f_12621_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12618_;
    }

    @Override
    public float m_6100_() {
        return 0.8f;
    }
}

/*
 * Sets up an albatross-style flying summon linked to the MissingFruits.ALBATROSS infusion fruit,
 * with no rescue flight. It supplies fixed attribute values, AlbatrossFlyPointWeaponAbility as its
 * summon ability, and one goal that fires BeakStrikeWeaponAbility at a target between 3 and 18
 * away. The flying, riding and goal handling live in AbstractFlyingSummonEntity, and this class
 * only fills in the values its overrides return.
 */
package net.lanbetec.infusion.compat.missing.entities.toritorialbatross;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.toritorialbatross.AlbatrossFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorialbatross.BeakStrikeWeaponAbility;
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
 * Albatross companion. A swift flyer that ferries the rider and attacks
 * enemies with beak strikes — no rescue behaviour for the Albatross.
 */
public class InfusedAlbatrossEntity extends AbstractFlyingSummonEntity
{

    public InfusedAlbatrossEntity(EntityType<? extends InfusedAlbatrossEntity> type, Level level)
    {
        super(type, level);
        this.m_274367_(1.0F);
    }

    /**
     * Static and free of instance state, so it can be called before any entity exists; it starts
     * from Mob.m_21552_() and adds seven attribute values.
     */
    public static AttributeSupplier.Builder createAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22280_, 1.15D)
                .m_22268_(Attributes.f_22281_, 9.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit()
    {
        return MissingFruits.ALBATROSS;
    }

    @Override
    protected AbilityCore<?> getSummonAbility()
    {
        return AlbatrossFlyPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals()
    {
        // This is the only ability goal, added to f_21345_ with the value 1; setMinDistance and
        // setMaxDistance limit its use to targets 3.0 to 18.0 away.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, BeakStrikeWeaponAbility.INSTANCE.get()).setMinDistance(3.0F).setMaxDistance(18.0F));
    }

    // Carries two riders; the second sits behind the first.
    @Override
    protected int getMaxRiders()
    {
        return 2;
    }

    @Override
    protected double getSeatOffset(int seatIndex)
    {
        // Only index 0 gets 0.2; every other index, including the second rider at 1, gets -0.6.
        return seatIndex == 0 ? 0.2D : -0.6D;
    }

    @Override
    public double m_6048_()
    {
        // Scales with m_20206_(), so a value of 2.0 gives 2.0 * 0.8 = 1.6.
        return this.m_20206_() * 0.8D;
    }

    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_12188_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return SoundEvents.f_12192_;
    }

    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12189_;
    }

    public float m_6100_()
    {
        return 0.6F;
    }
}

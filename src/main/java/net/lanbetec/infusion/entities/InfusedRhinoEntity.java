/*
 * Defines a ground summoned mob bound to the ZoanInfusions.SAI fruit, built on
 * AbstractInfusedSummonEntity. createAttributes gives it eight base attribute values, and
 * getSummonAbility names SaiWalkPointWeaponAbility. It registers no AI goals. Instead,
 * addAbilityGoals passes a running-smash passive to the base class through setRunningSmash. The
 * other overrides return fixed ridden jump power, scale factors and sound events.
 */
package net.lanbetec.infusion.entities;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.abilities.sai.RhinoSmashSummonAbility;
import net.lanbetec.infusion.abilities.sai.SaiWalkPointWeaponAbility;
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
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;

public class InfusedRhinoEntity extends AbstractInfusedSummonEntity
{
    public InfusedRhinoEntity(EntityType<? extends InfusedRhinoEntity> type, Level level)
    {
        super(type, level);
        // Runs after super so the base class is fully set up first. Each instance starts with
        // m_274367_ at 1.0F.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Eight m_22268_ entries. Compared with the pteranodon's builder, this adds f_22285_ at
        // 3.0 and f_22278_ at 0.8, and it omits f_22280_.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 110.0)
                .m_22268_(Attributes.f_22279_, 0.33)
                .m_22268_(Attributes.f_22281_, 9.0)
                .m_22268_(Attributes.f_22282_, 1.5)
                .m_22268_(Attributes.f_22284_, 14.0)
                .m_22268_(Attributes.f_22285_, 3.0)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public ResourceLocation getInfusionFruit()
    {
        return ZoanInfusions.SAI;
    }

    @Override
    protected AbilityCore<? extends SummonWeaponAbility> getSummonAbility()
    {
        return SaiWalkPointWeaponAbility.INSTANCE.get();
    }

    /**
     * createAbility() is cast to PassiveAbility. If the RhinoSmashSummonAbility core produced any
     * other ability type, the cast would throw ClassCastException.
     */
    @Override
    protected void addAbilityGoals()
    {
        // Smash ability used while running.
        this.setRunningSmash((PassiveAbility) RhinoSmashSummonAbility.INSTANCE.get().createAbility());
    }

    @Override
    protected double getRiddenJumpPower()
    {
        // Handed to the base class as the jump value while ridden. It is 0.6 here and 0.4 for the
        // turtle.
        return 0.6D;
    }

    @Override
    public double m_6048_()
    {
        // A factor of 0.8 on m_20206_(). For example, 2.0 gives 1.6.
        return this.m_20206_() * 0.8D;
    }

    @Override
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_12356_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource ds)
    {
        return SoundEvents.f_12360_;
    }

    @Override
    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12359_;
    }

    @Override
    public float m_6100_()
    {
        // Constant 0.8F.
        return 0.8F;
    }
}

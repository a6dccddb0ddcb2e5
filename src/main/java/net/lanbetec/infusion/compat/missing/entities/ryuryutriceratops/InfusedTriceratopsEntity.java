/*
 * Defines a rideable summoned triceratops on the infused-summon base, with a step height of 1.5
 * and eight base attribute values. Its summon ability is a guard weapon ability, and it has dash,
 * close-melee and area goals plus a thick-hide passive. It is the only summon here with seats.
 * getMaxRiders allows two, getSeatOffset places each rider by index, m_6048_ scales a height value
 * by 0.8, and getRiddenJumpPower returns a fixed value.
 */
package net.lanbetec.infusion.compat.missing.entities.ryuryutriceratops;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.MissingSummons;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.GroundStompSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.HornChargeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.HornLiftSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.ThickHideSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.TriceratopsGuardPointWeaponAbility;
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

public class InfusedTriceratopsEntity extends AbstractInfusedSummonEntity {

  public InfusedTriceratopsEntity(EntityType<? extends InfusedTriceratopsEntity> type, Level level) {
    super(type, level);
    this.m_274367_(1.5F); // step height
  }

  /**
   * Holds the highest values of these summons for the first attribute, at 260, and for several
   * others, while the second value, 0.27, is the lowest.
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Mob.m_21552_()
        .m_22268_(Attributes.f_22276_, 260.0D)
        .m_22268_(Attributes.f_22279_, 0.27D)
        .m_22268_(Attributes.f_22281_, 15.0D)
        .m_22268_(Attributes.f_22282_, 2.0D)
        .m_22268_(Attributes.f_22284_, 20.0D)
        .m_22268_(Attributes.f_22285_, 6.0D)
        .m_22268_(Attributes.f_22278_, 1.0D)
        .m_22268_(Attributes.f_22277_, 40.0D);
  }

  @Override
  public ResourceLocation getInfusionFruit() { return MissingFruits.TRICERA; }

  @Override
  protected AbilityCore<?> getSummonAbility() {
    return TriceratopsGuardPointWeaponAbility.INSTANCE.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void addAbilityGoals() {
    // The dash and close-melee goals both sit at priority 1, and the dash gets no distance window
    // here. Which of them runs is left to the goal classes' own checks.
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, HornChargeSummonAbility.INSTANCE.get()));
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, HornLiftSummonAbility.INSTANCE.get()));
    // The 0 to 6 window is one wider than the area windows on the spinosaurus and rooster.
    this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, GroundStompSummonAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(6));
    MissingSummons.addPassive(this, ThickHideSummonAbility.INSTANCE.get());
  }

  @Override
  protected int getMaxRiders() {
    return 2;
  }

  // first seat sits forward, the second one further back
  @Override
  protected double getSeatOffset(int index) {
    // Any index other than 0 gets -0.90, so with two seats index 1 takes it, and the two seats end
    // up 1.2 apart.
    return index == 0 ? 0.30 : -0.90;
  }

  @Override
  public double m_6048_() {
    // For a height of 2.0 this returns 1.6. Because it is scaled rather than fixed, the result
    // follows any change in m_20206_.
    return this.m_20206_() * 0.8D;
  }

  @Override
  protected double getRiddenJumpPower() {
    // A constant 0.6, the same whatever the number of riders.
    return 0.6;
  }

  @Override
  protected SoundEvent m_7515_() {
    return SoundEvents.f_12356_;
  }

  @Override
  protected SoundEvent m_7975_(DamageSource damageSource) {
    return SoundEvents.f_12360_;
  }

  @Override
  protected SoundEvent m_5592_() {
    return SoundEvents.f_12359_;
  }

  @Override
  public float m_6100_() {
    return 0.6F;
  }
}

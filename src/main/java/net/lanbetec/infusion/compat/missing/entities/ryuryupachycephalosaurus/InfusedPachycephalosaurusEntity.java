/*
 * Defines a summoned pachycephalosaurus mob on the shared infused-summon base. The constructor
 * sets a step height of 1.0, and createAttributes supplies eight base attribute values. The
 * overrides give the base class its fruit id, its summon ability and its behaviour.
 * addAbilityGoals adds one close-melee goal, attaches a passive and sets a running-smash ability,
 * and getMaxRiders turns off riding.
 */
package net.lanbetec.infusion.compat.missing.entities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.SkullSmashAbility;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.MissingSummons;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.PachycephalosaurusWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.PinDownSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.ThickSkullSummonAbility;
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
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;

public class InfusedPachycephalosaurusEntity extends AbstractInfusedSummonEntity {

  public InfusedPachycephalosaurusEntity(EntityType<? extends InfusedPachycephalosaurusEntity> type, Level level) {
    super(type, level);
    this.m_274367_(1.0F); // step height
  }

  /**
   * Static, so it builds values for the whole entity type rather than for one instance. Each
   * m_22268_ call sets one attribute's base value on the builder that m_21552_ returns, and every
   * summon of this type starts from these eight numbers.
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Mob.m_21552_()
        .m_22268_(Attributes.f_22276_, 160.0D)
        .m_22268_(Attributes.f_22279_, 0.34D)
        .m_22268_(Attributes.f_22281_, 13.0D)
        .m_22268_(Attributes.f_22282_, 1.5D)
        .m_22268_(Attributes.f_22284_, 10.0D)
        .m_22268_(Attributes.f_22285_, 3.0D)
        .m_22268_(Attributes.f_22278_, 0.6D)
        .m_22268_(Attributes.f_22277_, 40.0D);
  }

  @Override
  public ResourceLocation getInfusionFruit() { return MissingFruits.PACHY; }

  /**
   * The core is looked up through INSTANCE.get() on each call, so the holder must already resolve
   * by the time the base class asks for it.
   */
  @Override
  protected AbilityCore<?> getSummonAbility() {
    return PachycephalosaurusWalkPointWeaponAbility.INSTANCE.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void addAbilityGoals() {
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, PinDownSummonAbility.INSTANCE.get()));
    MissingSummons.addPassive(this, ThickSkullSummonAbility.INSTANCE.get());
    // The cast requires that the ability SkullSmashAbility creates is a PassiveAbility. Any other
    // type throws ClassCastException here while the goals are being set up.
    this.setRunningSmash((PassiveAbility) SkullSmashAbility.INSTANCE.get().createAbility());
  }

  /**
   * Zero seats means no rider can mount, unlike the triceratops, which allows two.
   */
  @Override
  protected int getMaxRiders() {
    return 0;
  }

  protected SoundEvent m_7515_() { return SoundEvents.f_12356_; }

  /**
   * The damage source is ignored, so every hit plays the same sound.
   */
  protected SoundEvent m_7975_(DamageSource damageSource) { return SoundEvents.f_12360_; }

  protected SoundEvent m_5592_() { return SoundEvents.f_12359_; }

  @Override
  public float m_6100_() { return 1.2F; }
}

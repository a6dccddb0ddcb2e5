/*
 * Defines a summoned rooster on the infused-summon base, with a step height of 1.0 and six base
 * attribute values. Its summon ability is a point weapon ability, and it has four ability goals
 * but no passive. At priority 1 there is a peck in melee and a wing flurry within distance 5, and
 * at priority 2 a crow area goal within 8 and a chick dash. It takes no riders.
 */
package net.lanbetec.infusion.compat.missing.entities.tamatama;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.ChickDashSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.CrowWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.PeckWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.TamaRoosterPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.WingFlurrySummonAbility;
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

public class InfusedRoosterEntity extends AbstractInfusedSummonEntity {

  public InfusedRoosterEntity(EntityType<? extends InfusedRoosterEntity> type, Level level) {
    super(type, level);
    this.m_274367_(1.0F);
  }

  /**
   * Sets six attributes, two fewer than the dinosaur summons. f_22282_ and f_22278_ are left out,
   * so they keep whatever the builder from m_21552_ gives them.
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Mob.m_21552_()
        .m_22268_(Attributes.f_22276_, 110.0D)
        .m_22268_(Attributes.f_22279_, 0.36D)
        .m_22268_(Attributes.f_22281_, 9.0D)
        .m_22268_(Attributes.f_22284_, 6.0D)
        .m_22268_(Attributes.f_22285_, 1.0D)
        .m_22268_(Attributes.f_22277_, 40.0D);
  }

  @Override
  public ResourceLocation getInfusionFruit() { return MissingFruits.TAMA; }

  @Override
  protected AbilityCore<?> getSummonAbility() {
    return TamaRoosterPointWeaponAbility.INSTANCE.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void addAbilityGoals() {
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, PeckWeaponAbility.INSTANCE.get()));
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, WingFlurrySummonAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(5));
    // The 0 to 8 window is wider than the wing flurry's 0 to 5, so at distance 6 to 8 only this
    // area goal of the two can apply.
    this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, CrowWeaponAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(8));
    // Unlike the two area goals, the dash gets no distance window here.
    this.f_21345_.m_25352_(2, new SummonAbilityGoals.Dash<>(this, ChickDashSummonAbility.INSTANCE.get()));
  }

  @Override
  protected int getMaxRiders() {
    return 0;
  }

  protected SoundEvent m_7515_() { return SoundEvents.f_11750_; }

  /**
   * The damage source is ignored, so every hit plays the same sound.
   */
  protected SoundEvent m_7975_(DamageSource damageSource) { return SoundEvents.f_11753_; }

  protected SoundEvent m_5592_() { return SoundEvents.f_11751_; }

  @Override
  public float m_6100_() { return 0.6F; }
}

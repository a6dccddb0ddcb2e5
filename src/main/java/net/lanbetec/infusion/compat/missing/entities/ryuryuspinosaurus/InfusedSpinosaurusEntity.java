/*
 * Defines a summoned spinosaurus mob on the infused-summon base, with a step height of 1.5 and
 * eight base attribute values. addAbilityGoals layers its ability goals by target distance. At
 * priority 1 it adds close melee and a paddle-tail area attack for distances 0 to 5. At priority 2
 * it adds a crushing leap for distances 4 to 14, and a frenzy passive is attached outside the goal
 * list. It takes no riders.
 */
package net.lanbetec.infusion.compat.missing.entities.ryuryuspinosaurus;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.MissingSummons;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.CrushingLeapSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.FrenzySummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.JawCrushSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.PaddleTailSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.SpinosaurusWalkPointWeaponAbility;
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

public class InfusedSpinosaurusEntity extends AbstractInfusedSummonEntity {

  public InfusedSpinosaurusEntity(EntityType<? extends InfusedSpinosaurusEntity> type, Level level) {
    super(type, level);
    this.m_274367_(1.5F); // step height
  }

  /**
   * Same attribute set as the pachycephalosaurus but with larger values for most of them, for
   * example 200 against 160 for the first and 48 against 40 for the last.
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Mob.m_21552_()
        .m_22268_(Attributes.f_22276_, 200.0D)
        .m_22268_(Attributes.f_22279_, 0.32D)
        .m_22268_(Attributes.f_22281_, 15.0D)
        .m_22268_(Attributes.f_22282_, 1.5D)
        .m_22268_(Attributes.f_22284_, 10.0D)
        .m_22268_(Attributes.f_22285_, 4.0D)
        .m_22268_(Attributes.f_22278_, 0.8D)
        .m_22268_(Attributes.f_22277_, 48.0D);
  }

  @Override
  public ResourceLocation getInfusionFruit() { return MissingFruits.SPINO; }

  @Override
  protected AbilityCore<?> getSummonAbility() {
    return SpinosaurusWalkPointWeaponAbility.INSTANCE.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void addAbilityGoals() {
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, JawCrushSummonAbility.INSTANCE.get()));
    // The 0 to 5 window and the leap's 4 to 14 window are checked separately. A target at distance
    // 3 fits only this one, at 4 or 5 both fit, and at 10 only the leap fits.
    this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, PaddleTailSummonAbility.INSTANCE.get()).setMinDistance(0).setMaxDistance(5));
    // Priority 2 ranks it after the two priority-1 goals. Beyond 14, neither ranged window applies
    // and only close melee is left.
    this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, CrushingLeapSummonAbility.INSTANCE.get()).setMinDistance(4).setMaxDistance(14));
    // The passive goes through MissingSummons instead of the goal list, so it has no priority or
    // distance window.
    MissingSummons.addPassive(this, FrenzySummonAbility.INSTANCE.get());
  }

  @Override
  protected int getMaxRiders() {
    return 0;
  }

  /**
   * The ambient sound differs from the pachycephalosaurus's, while the hurt and death sounds below
   * are the same ones it uses.
   */
  protected SoundEvent m_7515_() { return SoundEvents.f_12363_; }

  protected SoundEvent m_7975_(DamageSource damageSource) { return SoundEvents.f_12360_; }

  protected SoundEvent m_5592_() { return SoundEvents.f_12359_; }

  @Override
  public float m_6100_() { return 0.7F; }
}

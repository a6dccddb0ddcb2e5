/*
 * Base for toggled abilities that strengthen a weapon infused with a given fruit. Subclasses
 * configure it in their constructors through the protected setters. While the ability is active,
 * each server tick adds the attribute bonuses when the infused weapon is held and removes them
 * when it is not. Ending the ability removes the bonuses and starts a fixed cooldown. Damage
 * handling elsewhere calls onWeaponAttack and onWeaponHit to apply piercing, guard breaks, fire,
 * status effects and queued extra hits, and uses isEmpowering to check that the ability applies.
 */
package net.lanbetec.infusion.abilities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.lanbetec.infusion.infusion.InfusionRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public abstract class HeavyPointWeaponAbility extends Ability {
   /**
    * Passed to startCooldown when continuity ends, in whatever unit the ability library's cooldown
    * component uses.
    */
   private static final float COOLDOWN = 40.0F;
   private final ResourceLocation fruit;
   /**
    * Name given to every attribute modifier this ability creates.
    */
   private final String modifierName;
   private final List<HeavyPointWeaponAbility.Bonus> bonuses = new ArrayList<>();
   private final List<HeavyPointWeaponAbility.HitEffect> hitEffects = new ArrayList<>();
   /**
    * A single chance shared by all hit effects; each setHitEffect call overwrites it, so the last
    * call wins.
    */
   private float hitEffectChance;
   private float guardBreakChance;
   /**
    * 1.0 leaves damage unchanged; it is only read through getCritMultiplier.
    */
   private float critMultiplier = 1.0F;
   private float extraHitChance;
   private int fireSeconds;
   private float armorPiercing;
   @Nullable
   private Predicate<DamageSource> immunity;
   private int extraHits;
   protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true).addTickEvent(this::duringContinuity).addEndEvent(this::endContinuity);

   protected HeavyPointWeaponAbility(AbilityCore<? extends HeavyPointWeaponAbility> core, ResourceLocation fruit, String modifierName) {
      super(core);
      this.fruit = fruit;
      this.modifierName = modifierName;
      this.addComponents(new AbilityComponent[]{this.continuousComponent});
      this.addCanUseCheck(this::canToggle);
      this.addUseEvent(this::onUse);
   }

   protected HeavyPointWeaponAbility(
      AbilityCore<? extends HeavyPointWeaponAbility> core,
      ResourceLocation fruit,
      UUID reachUuid,
      UUID damageUuid,
      double reachBonus,
      double damageBonus,
      String modifierName
   ) {
      this(core, fruit, modifierName);
      // Bonuses of zero or less are never added, so a subclass can pass 0 to skip reach or damage.
      if (reachBonus > 0.0) {
         this.addBonus(ForgeMod.ENTITY_REACH, reachUuid, reachBonus);
      }

      if (damageBonus > 0.0) {
         this.addBonus(() -> Attributes.f_22281_, damageUuid, damageBonus);
      }
   }

   /**
    * Defaults to ADDITION, so an amount of 2.0 adds 2 to the attribute's value.
    */
   protected void addBonus(Supplier<? extends Attribute> attribute, UUID uuid, double amount) {
      this.addBonus(attribute, uuid, amount, AttributeModifier.Operation.ADDITION);
   }

   protected void addBonus(Supplier<? extends Attribute> attribute, UUID uuid, double amount, AttributeModifier.Operation operation) {
      this.bonuses.add(new HeavyPointWeaponAbility.Bonus(attribute, uuid, amount, operation));
   }

   /**
    * Effects accumulate: after two calls, one successful roll applies both effects, using the
    * chance from the second call.
    */
   protected void setHitEffect(Supplier<? extends MobEffect> effect, float chance, int ticks, int amplifier) {
      this.hitEffects.add(new HeavyPointWeaponAbility.HitEffect(effect, ticks, amplifier));
      this.hitEffectChance = chance;
   }

   protected void setFireSeconds(int seconds) {
      this.fireSeconds = seconds;
   }

   protected void setImmunity(Predicate<DamageSource> immunity) {
      this.immunity = immunity;
   }

   public boolean isImmuneTo(DamageSource source) {
      // The immunity applies only while the ability is continuous; a null predicate means no
      // immunity.
      return this.immunity != null && this.continuousComponent.isContinuous() && this.immunity.test(source);
   }

   protected void setExtraHits(float chance, int hits) {
      this.extraHitChance = chance;
      this.extraHits = hits;
   }

   protected void setArmorPiercing(float piercing) {
      this.armorPiercing = piercing;
   }

   protected void setGuardBreakChance(float chance) {
      this.guardBreakChance = chance;
   }

   protected void setCritMultiplier(float multiplier) {
      this.critMultiplier = multiplier;
   }

   public float getCritMultiplier() {
      return this.critMultiplier;
   }

   /**
    * While the ability is active the check always passes, so it can be switched off without the
    * weapon; switching it on needs the infused weapon.
    */
   private Result canToggle(LivingEntity entity, IAbility ability) {
      return this.continuousComponent.isContinuous() ? Result.success() : InfusedAbilityHelper.requiresInfusedWeapon(entity, this.fruit);
   }

   protected void onUse(LivingEntity entity, IAbility ability) {
      // The sound plays only on a use made while not yet continuous, that is, when activating.
      if (!this.continuousComponent.isContinuous()) {
         entity.m_9236_()
            .m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11679_, SoundSource.PLAYERS, 1.0F, 0.7F);
      }

      this.continuousComponent.triggerContinuity(entity);
   }

   public boolean isEmpowering(LivingEntity entity) {
      return this.continuousComponent.isContinuous() && InfusionRules.isHoldingInfused(entity, this.fruit);
   }

   /**
    * Each chance gets its own random draw, so a single hit can trigger extra hits, effects, both
    * or neither.
    */
   public void onWeaponHit(LivingEntity holder, LivingEntity target, float damage) {
      if (this.fireSeconds > 0) {
         target.m_20254_(this.fireSeconds);
      }

      if (this.extraHits > 0
         && !ExtraHitScheduler.isExtraHit()
         && holder.m_217043_().m_188501_() < this.extraHitChance) {
         // Queued hits reuse this hit's damage value.
         ExtraHitScheduler.schedule(holder, target, damage, this.extraHits);
      }

      if (!this.hitEffects.isEmpty() && holder.m_217043_().m_188501_() < this.hitEffectChance) {
         for (HeavyPointWeaponAbility.HitEffect effect : this.hitEffects) {
            target.m_147207_(new MobEffectInstance(effect.effect().get(), effect.ticks(), effect.amplifier()), holder);
         }
      }
   }

   public void onWeaponAttack(LivingEntity holder, LivingEntity target, DamageSource source) {
      if (this.armorPiercing > 0.0F) {
         // A source with no handler gets no piercing.
         IDamageSourceHandler handler = IDamageSourceHandler.getHandler(source);
         if (handler != null) {
            handler.addGlobalPiercing(this.armorPiercing);
         }
      }

      if (this.guardBreakChance > 0.0F && holder.m_217043_().m_188501_() < this.guardBreakChance) {
         // The result of breakGuard is ignored; the roll only decides whether to try.
         GuardBreaker.breakGuard(target);
      }
   }

   private void duringContinuity(LivingEntity entity, IAbility ability) {
      // Bonuses are managed only when f_46443_ is false.
      if (!entity.m_9236_().f_46443_) {
         if (InfusionRules.isHoldingInfused(entity, this.fruit)) {
            for (HeavyPointWeaponAbility.Bonus bonus : this.bonuses) {
               AttributeInstance instance = entity.m_21051_(bonus.attribute().get());
               // The UUID lookup skips modifiers that are already present, so the same bonus is
               // not added again on each tick.
               if (instance != null && instance.m_22111_(bonus.uuid()) == null) {
                  instance.m_22118_(
                     new AttributeModifier(bonus.uuid(), this.modifierName, bonus.amount(), bonus.operation())
                  );
               }
            }
         } else {
            // Switching away from the weapon strips the bonuses while the ability stays active;
            // they return on the next tick the weapon is held.
            this.removeModifiers(entity);
         }
      }
   }

   private void endContinuity(LivingEntity entity, IAbility ability) {
      // Removal runs on both sides, but the cooldown starts only when f_46443_ is false.
      this.removeModifiers(entity);
      if (!entity.m_9236_().f_46443_) {
         this.cooldownComponent.startCooldown(entity, COOLDOWN);
      }
   }

   public void removeModifiers(LivingEntity entity) {
      for (HeavyPointWeaponAbility.Bonus bonus : this.bonuses) {
         AttributeInstance instance = entity.m_21051_(bonus.attribute().get());
         if (instance != null) {
            instance.m_22120_(bonus.uuid());
         }
      }
   }

   private record Bonus(Supplier<? extends Attribute> attribute, UUID uuid, double amount, AttributeModifier.Operation operation) {
   }

   private record HitEffect(Supplier<? extends MobEffect> effect, int ticks, int amplifier) {
   }
}

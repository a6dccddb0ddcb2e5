/*
 * Base for toggled abilities that turn the held infused weapon into a summoned entity. On a server
 * with a player user, switching on creates the summon, moves the weapon from the main hand into
 * SummonedWeaponStorage under the ability's ID, spawns the summon beside the player and records
 * its UUID. Every tenth tick the summon is looked up by that UUID, and the ability stops itself
 * once the summon is missing or fails m_6084_. Ending removes any remaining summon, gives the
 * weapon back and starts either the normal or the death cooldown.
 */
package net.lanbetec.infusion.abilities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.SummonedWeaponStorage;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public abstract class SummonWeaponAbility extends Ability implements SummonSource {
   private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
      .addStartEvent(this::startContinuity)
      .addTickEvent(this::duringContinuity)
      .addEndEvent(this::endContinuity);
   @Nullable
   private UUID summonId;
   /**
    * Decides whether endContinuity uses getDeathCooldown or getCooldown.
    */
   private boolean summonDied;

   public SummonWeaponAbility(AbilityCore<? extends SummonWeaponAbility> core) {
      super(core);
      this.addComponents(new AbilityComponent[]{this.continuousComponent});
      this.addCanUseCheck(this::canToggle);
      this.addUseEvent(this::onUse);
   }

   protected abstract ResourceLocation getFruit();

   /**
    * Returning null cancels the spawn, and the weapon stays in hand.
    */
   @Nullable
   protected abstract AbstractInfusedSummonEntity createSummon(ServerLevel level);

   protected abstract float getCooldown();

   protected abstract float getDeathCooldown();

   protected abstract SoundEvent getSummonSound();

   protected double getSpawnHeightForParticles() {
      return 1.5;
   }

   private Result canToggle(LivingEntity entity, IAbility ability) {
      return this.continuousComponent.isContinuous() ? Result.success() : InfusedAbilityHelper.requiresInfusedWeapon(entity, this.getFruit());
   }

   private void onUse(LivingEntity entity, IAbility ability) {
      this.continuousComponent.triggerContinuity(entity);
   }

   /**
    * The same key is used by takeFromMainHand and giveBack, which pairs the stored weapon with
    * this ability.
    */
   private String getStorageKey() {
      return this.getCore().getId();
   }

   private void startContinuity(LivingEntity entity, IAbility ability) {
      if (entity.m_9236_() instanceof ServerLevel level && entity instanceof Player player) {
         AbstractInfusedSummonEntity summon = this.createSummon(level);
         // The summon is created before the weapon is taken; if takeFromMainHand then fails, that
         // summon is never added to the level.
         if (summon == null) {
            return;
         }

         if (!SummonedWeaponStorage.takeFromMainHand(player, this.getStorageKey(), this.getFruit())) {
            return;
         }

         // Yaw is converted from degrees to radians, and the two Mth functions of it, each scaled
         // by 2, offset x and z from the player.
         float yaw = player.m_146908_() * (float) (Math.PI / 180.0);
         double x = player.m_20185_() + 2.0 * Mth.m_14031_(yaw);
         double z = player.m_20189_() - 2.0 * Mth.m_14089_(yaw);
         summon.m_7678_(x, player.m_20186_(), z, player.m_146908_(), 0.0F);
         summon.setupFromOwner(player);
         level.m_7967_(summon);
         double height = this.getSpawnHeightForParticles();
         level.m_8767_(ParticleTypes.f_123759_, summon.m_20185_(), summon.m_20186_() + height, summon.m_20189_(), 40, 0.6, height, 0.6, 0.05);
         level.m_6263_(null, summon.m_20185_(), summon.m_20186_(), summon.m_20189_(), this.getSummonSound(), SoundSource.PLAYERS, 1.0F, 0.6F);
         this.summonId = summon.m_20148_();
         this.summonDied = false;
      }
   }

   private void duringContinuity(LivingEntity entity, IAbility ability) {
      // The lookup runs only when the user's f_19797_ is a multiple of 10, so a lost summon is
      // noticed within 10 ticks.
      if (entity.m_9236_() instanceof ServerLevel level && entity.f_19797_ % 10 == 0) {
         Entity summon = this.summonId == null ? null : level.m_8791_(this.summonId);
         if (summon == null || !summon.m_6084_()) {
            // With a summon found but not alive, or an ID recorded but not found, this is true; if
            // startContinuity returned early, summonId is null, so it is false and the normal
            // cooldown applies.
            this.summonDied = summon != null || this.summonId != null;
            this.continuousComponent.stopContinuity(entity);
         }
      }
   }

   private void endContinuity(LivingEntity entity, IAbility ability) {
      if (entity.m_9236_() instanceof ServerLevel level) {
         Entity summon = this.summonId == null ? null : level.m_8791_(this.summonId);
         if (summon != null && summon.m_6084_()) {
            double height = this.getSpawnHeightForParticles();
            level.m_8767_(ParticleTypes.f_123759_, summon.m_20185_(), summon.m_20186_() + height, summon.m_20189_(), 40, 0.6, height, 0.6, 0.05);
            summon.m_20153_();
            summon.m_146870_();
         }

         if (entity instanceof Player player) {
            // Only players get the weapon back, matching startContinuity, which only spawns for
            // players.
            SummonedWeaponStorage.giveBack(player, this.getStorageKey());
         }

         this.cooldownComponent.startCooldown(entity, this.summonDied ? this.getDeathCooldown() : this.getCooldown());
         // Cleared so the next activation starts without a stale summon or death flag.
         this.summonId = null;
         this.summonDied = false;
      }
   }

   @Override
   public boolean isSummon(Entity entity) {
      // Matches only while active; a null summonId never equals an entity's UUID.
      return this.continuousComponent.isContinuous() && entity.m_20148_().equals(this.summonId);
   }

   @Nullable
   public Entity getActiveSummon(ServerLevel level) {
      if (this.continuousComponent.isContinuous() && this.summonId != null) {
         Entity summon = level.m_8791_(this.summonId);
         return summon != null && summon.m_6084_() ? summon : null;
      } else {
         return null;
      }
   }
}

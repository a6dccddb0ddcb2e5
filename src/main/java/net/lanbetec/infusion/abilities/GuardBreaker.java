/*
 * breakGuard ends every continuous GuardAbility equipped by the target. For a player target it
 * also calls m_36384_(true) when m_21254_ holds. It returns whether either case applied, and plays
 * a sound at the target only then.
 */
package net.lanbetec.infusion.abilities;

import java.util.Set;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import xyz.pixelatedw.mineminenomi.api.abilities.GuardAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class GuardBreaker {
   public static boolean breakGuard(LivingEntity target) {
      boolean broke = false;

      // Entities without the ability capability yield Set.of(), so the loop runs zero times and
      // only the player check can apply.
      for (IAbility ability : AbilityCapability.get(target).map(IAbilityData::getEquippedAbilities).orElse(Set.of())) {
         if (ability instanceof GuardAbility guard && guard.isContinuous()) {
            guard.getComponent(ModAbilityComponents.CONTINUOUS.get()).ifPresent(continuity -> continuity.stopContinuity(target));
            broke = true;
         }
      }

      if (target instanceof Player player && player.m_21254_()) {
         player.m_36384_(true);
         broke = true;
      }

      // The sound plays once, even when several guards and the player check all applied.
      if (broke) {
         target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 1.0F, 0.8F);
      }

      return broke;
   }
}

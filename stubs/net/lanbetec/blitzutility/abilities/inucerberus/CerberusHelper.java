// Stand-in for Blitz Utility's CerberusHelper: Hell Flame and guard breaking, as the Cerberus attacks use them.
package net.lanbetec.blitzutility.abilities.inucerberus;

import java.util.List;
import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.GuardAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class CerberusHelper {
   public static void applyHellFlame(LivingEntity target, int ticks) {
      target.m_7292_(new MobEffectInstance(BlitzUtilityEffects.HELL_FLAME.get(), ticks, 0));
   }

   // Drops every raised guard of the target.
   public static void breakGuard(LivingEntity target) {
      AbilityCapability.get(target).ifPresent(data -> {
         for (IAbility ability : List.copyOf(data.getEquippedAbilities()))
            if (ability instanceof GuardAbility && ability.isContinuous())
               ability.getComponent(ModAbilityComponents.CONTINUOUS.get()).ifPresent(c -> c.stopContinuity(target));
      });
   }
}

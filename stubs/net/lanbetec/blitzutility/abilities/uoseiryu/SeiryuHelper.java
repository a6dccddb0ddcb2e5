// Stand-in for Blitz Utility's SeiryuHelper: only emitted or internal-destruction armament haki pierces the Kaen Daiko flames.
package net.lanbetec.blitzutility.abilities.uoseiryu;

import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiEmissionAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiInternalDestructionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

public class SeiryuHelper {
   public static boolean canPierceKaenDaiko(LivingEntity attacker) {
      return active(AbilityCapability.getEquippedAbility(attacker, BusoshokuHakiEmissionAbility.INSTANCE.get()))
         || active(AbilityCapability.getEquippedAbility(attacker, BusoshokuHakiInternalDestructionAbility.INSTANCE.get()));
   }

   private static boolean active(IAbility ability) {
      return ability != null && ability.isContinuous();
   }
}

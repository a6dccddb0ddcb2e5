// Stand-in for Blitz Utility's NidhoggHelper: whether an entity's own Freeze Over blizzard is raging.
package net.lanbetec.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.blitzutility.abilities.risuratatoskr.FreezeOverAbility;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

public class NidhoggHelper {
   public static boolean hasFreezeOverActive(LivingEntity entity) {
      FreezeOverAbility ability = AbilityCapability.getEquippedAbility(entity, FreezeOverAbility.INSTANCE.get());
      return ability != null && ability.isContinuous();
   }
}

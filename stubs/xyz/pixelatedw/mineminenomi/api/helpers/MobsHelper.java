// Stand-in for Mine Mine no Mi's MobsHelper: threat ordering of targets and giving mobs abilities.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.Comparator;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

public class MobsHelper {
   // Most threatening first: highest health, then highest max health.
   public static final Comparator<LivingEntity> ENTITY_THREAT = Comparator.comparingDouble((LivingEntity e) -> e.m_21223_()).thenComparingDouble(e -> e.m_21233_()).reversed();

   // Unlocks the core for the entity and returns a fresh instance of it.
   @Nullable public static <A extends IAbility> A unlockAbility(LivingEntity entity, AbilityCore<A> core) {
      if (core == null) return null;
      AbilityCapability.get(entity).ifPresent(data -> data.addUnlockedAbility(core));
      return core.createAbility();
   }
}

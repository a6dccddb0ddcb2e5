// Stand-in for Mine Mine no Mi's ModEntityPredicates: shared entity tests (alive in survival, enemies of an entity).
package xyz.pixelatedw.mineminenomi.init;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.stats.IEntityStats;

public class ModEntityPredicates {
   public static final Predicate<Entity> IS_ALIVE_AND_SURVIVAL = e -> e != null && e.m_6084_() && !(e instanceof Player p && (p.m_7500_() || p.m_5833_()));

   // Enemies of the entity: living, alive, not itself, not allied, not sharing its faction and not tied to it by ownership.
   public static Predicate<Entity> getEnemyFactions(LivingEntity entity) {
      return target -> target instanceof LivingEntity living && living != entity && living.m_6084_() && !entity.m_7307_(living) && !sameFaction(entity, living) && !owned(entity, living);
   }

   private static boolean sameFaction(LivingEntity a, LivingEntity b) {
      Optional<ResourceLocation> fa = EntityStatsCapability.get(a).flatMap(IEntityStats::getFaction);
      return fa.isPresent() && fa.equals(EntityStatsCapability.get(b).flatMap(IEntityStats::getFaction));
   }

   private static boolean owned(LivingEntity a, LivingEntity b) {
      Entity ownerA = a instanceof OwnableEntity o ? o.m_269323_() : null;
      Entity ownerB = b instanceof OwnableEntity o ? o.m_269323_() : null;
      return ownerA == b || ownerB == a || (ownerA != null && Objects.equals(ownerA, ownerB));
   }
}

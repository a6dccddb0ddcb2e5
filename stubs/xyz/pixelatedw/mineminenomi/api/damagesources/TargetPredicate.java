// Stand-in for Mine Mine no Mi's TargetPredicate: picks living targets by faction (friend or enemy) and a selector.
package xyz.pixelatedw.mineminenomi.api.damagesources;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class TargetPredicate {
   private enum Faction { ANY, FRIENDLY, ENEMY }
   private Faction faction = Faction.ANY;
   private Predicate<Entity> selector = e -> true;

   public TargetPredicate testFriendlyFaction() { this.faction = Faction.FRIENDLY; return this; }
   public TargetPredicate testEnemyFaction() { this.faction = Faction.ENEMY; return this; }
   public TargetPredicate selector(Predicate<Entity> selector) { this.selector = selector; return this; }

   public boolean test(LivingEntity source, LivingEntity target) {
      if (target == null || !target.m_6084_() || !this.selector.test(target)) return false;
      return switch (this.faction) {
         case ANY -> true;
         case FRIENDLY -> !ModEntityPredicates.getEnemyFactions(source).test(target);
         case ENEMY -> ModEntityPredicates.getEnemyFactions(source).test(target);
      };
   }
}

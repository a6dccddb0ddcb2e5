// Stand-in for Mine Mine no Mi's RunningSmashAbility: a passive that hurts and knocks back what its sprinting owner runs into.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class RunningSmashAbility extends PassiveAbility {
   private final float area;
   private final float damage;
   protected final RangeComponent rangeComponent = new RangeComponent(this);
   protected final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
   protected final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);

   public RunningSmashAbility(AbilityCore<?> core, float area, float damage) {
      super(core);
      this.area = area;
      this.damage = damage;
      this.addComponents(this.rangeComponent, this.dealDamageComponent, this.hitTrackerComponent);
      this.addDuringPassiveEvent(this::smash);
   }

   public boolean canSmash(LivingEntity entity) { return true; }

   private void smash(LivingEntity entity) {
      if (entity.m_9236_().f_46443_) return;
      if (entity.f_19797_ % 20 == 0) this.hitTrackerComponent.clearHits();
      if (!entity.m_20142_() || !this.canSmash(entity)) return;
      for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, this.area)) {
         if (!ModEntityPredicates.getEnemyFactions(entity).test(target) || !this.hitTrackerComponent.canHit(target)) continue;
         if (this.dealDamageComponent.hurtTarget(entity, target, this.damage)) StandInAbilities.knockBack(entity, target, 1.0D);
      }
   }
}

// Stand-in for Mine Mine no Mi's PassiveAbility: always on while its checks pass, running its during-passive events each tick.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;

public class PassiveAbility extends Ability {
   @FunctionalInterface
   public interface IDuringPassiveEvent { void duringPassive(LivingEntity entity); }
   private final List<IDuringPassiveEvent> duringPassiveEvents = new ArrayList<>();

   public PassiveAbility(AbilityCore<?> core) { super(core); }

   public void addDuringPassiveEvent(IDuringPassiveEvent event) { this.duringPassiveEvents.add(event); }

   public void tick(LivingEntity entity) {
      if (this.canUse(entity).isSuccess()) {
         for (IDuringPassiveEvent event : List.copyOf(this.duringPassiveEvents)) event.duringPassive(entity);
      }
      super.tick(entity);
   }
}

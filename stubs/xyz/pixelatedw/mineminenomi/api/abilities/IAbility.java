// Stand-in for Mine Mine no Mi's IAbility: an ability instance built from its core, with components, checks and use.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public interface IAbility {
   AbilityCore<?> getCore();
   <C extends AbilityComponent<?>> Optional<C> getComponent(AbilityComponentKey<C> key);
   Result canUse(LivingEntity entity);
   Result use(LivingEntity entity);
   void tick(LivingEntity entity);
   boolean isContinuous();

   @FunctionalInterface
   interface ICheck { Result check(LivingEntity entity, IAbility ability); }

   @FunctionalInterface
   interface IEvent { void run(LivingEntity entity, IAbility ability); }
}

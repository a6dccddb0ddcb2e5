// Stand-in for Mine Mine no Mi's AbilityComponent: a piece of ability behaviour that ticks with its ability.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public abstract class AbilityComponent<A extends IAbility> {
   private final AbilityComponentKey<?> key;
   private final A ability;

   protected AbilityComponent(AbilityComponentKey<?> key, A ability) { this.key = key; this.ability = ability; }
   public AbilityComponentKey<?> getKey() { return this.key; }
   public A getAbility() { return this.ability; }
   public void tick(LivingEntity entity) {}
   public boolean isRunning() { return false; }
   public void stop(LivingEntity entity) {}
}

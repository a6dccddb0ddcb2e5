// Stand-in for Mine Mine no Mi's AreaAbilityWrapperGoal: uses its ability when the target is within a distance band around the mob.
package xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities;

import net.minecraft.world.entity.Mob;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class AreaAbilityWrapperGoal<A extends IAbility> extends AbilityWrapperGoal<Mob, A> {
   protected float minDistance = 0.0F, maxDistance = 4.0F;

   public AreaAbilityWrapperGoal(Mob entity, AbilityCore<A> core) { super(entity, core); }

   public AreaAbilityWrapperGoal<A> setMinDistance(float distance) { this.minDistance = distance; return this; }
   public AreaAbilityWrapperGoal<A> setMaxDistance(float distance) { this.maxDistance = distance; return this; }
   public boolean canUseWrapper() { return this.targetWithin(this.minDistance, this.maxDistance); }
}

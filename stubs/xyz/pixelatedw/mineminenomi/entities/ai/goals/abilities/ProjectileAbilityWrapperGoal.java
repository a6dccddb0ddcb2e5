// Stand-in for Mine Mine no Mi's ProjectileAbilityWrapperGoal: turns to a target at range and uses its (projectile) ability at it.
package xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class ProjectileAbilityWrapperGoal<A extends IAbility> extends AbilityWrapperGoal<Mob, A> {
   protected float minDistance = 4.0F, maxDistance = 24.0F;

   public ProjectileAbilityWrapperGoal(Mob entity, AbilityCore<A> core) { super(entity, core); }

   public ProjectileAbilityWrapperGoal<A> setMinDistance(float distance) { this.minDistance = distance; return this; }
   public ProjectileAbilityWrapperGoal<A> setMaxDistance(float distance) { this.maxDistance = distance; return this; }
   public boolean canUseWrapper() { return this.targetWithin(this.minDistance, this.maxDistance); }
   public void m_8056_() {
      LivingEntity target = this.entity.m_5448_();
      if (target != null) this.entity.m_21391_(target, 360.0F, 360.0F);
      super.m_8056_();
   }
}

// Stand-in for Mine Mine no Mi's DashAbilityWrapperGoal: turns to a target at mid range and uses its (dash) ability toward it.
package xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class DashAbilityWrapperGoal<A extends IAbility> extends AbilityWrapperGoal<Mob, A> {
   public DashAbilityWrapperGoal(Mob entity, AbilityCore<A> core) { super(entity, core); }

   public boolean canUseWrapper() { return this.targetWithin(3.0F, 15.0F); }
   public void m_8056_() {
      LivingEntity target = this.entity.m_5448_();
      if (target != null) this.entity.m_21391_(target, 360.0F, 360.0F);
      super.m_8056_();
   }
}

// Stand-in for Mine Mine no Mi's CloseMeleeAbilityWrapperGoal: uses its ability when the target is within melee reach and closes in while the ability stays active.
package xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class CloseMeleeAbilityWrapperGoal<A extends IAbility> extends AbilityWrapperGoal<Mob, A> {
   public CloseMeleeAbilityWrapperGoal(Mob entity, AbilityCore<A> core) { super(entity, core); }

   public boolean canUseWrapper() {
      LivingEntity target = this.aliveTarget();
      return target != null && this.entity.m_20270_(target) <= this.entity.m_20205_() + target.m_20205_() + 2.0F;
   }
   public void tickWrapper() {
      LivingEntity target = this.entity.m_5448_();
      if (target == null) return;
      this.entity.m_21391_(target, 30.0F, 30.0F);
      this.entity.m_21573_().m_5624_(target, 1.2D);
   }
}

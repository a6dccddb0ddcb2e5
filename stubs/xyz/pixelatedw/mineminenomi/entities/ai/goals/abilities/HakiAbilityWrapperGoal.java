// Stand-in for Mine Mine no Mi's HakiAbilityWrapperGoal: switches its haki ability on while the mob has a target, and off when the fight ends.
package xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities;

import net.minecraft.world.entity.Mob;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class HakiAbilityWrapperGoal<A extends IAbility> extends AbilityWrapperGoal<Mob, A> {
   public HakiAbilityWrapperGoal(Mob entity, AbilityCore<A> core) { super(entity, core); }

   public boolean canUseWrapper() { return this.aliveTarget() != null && !this.getAbility().isContinuous(); }
   public void stopWrapper() {
      this.getAbility().getComponent(ModAbilityComponents.CONTINUOUS.get()).ifPresent(c -> c.stopContinuity(this.entity));
   }
}

// Stand-in for Mine Mine no Mi's AlwaysActiveAbilityWrapperGoal: keeps its (continuous) ability switched on at all times.
package xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities;

import net.minecraft.world.entity.Mob;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;

public class AlwaysActiveAbilityWrapperGoal<A extends IAbility> extends AbilityWrapperGoal<Mob, A> {
   public AlwaysActiveAbilityWrapperGoal(Mob entity, AbilityCore<A> core) { super(entity, core); }

   public boolean canUseWrapper() { return !this.getAbility().isContinuous(); }
   public boolean canContinueToUseWrapper() { return true; }
}

// Stand-in for Mine Mine no Mi's AbilityWrapperGoal: an AI goal that equips an ability on its mob and uses it when the wrapper allows.
package xyz.pixelatedw.mineminenomi.api.entities.ai;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataBase;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public abstract class AbilityWrapperGoal<E extends Mob, A extends IAbility> extends Goal {
   protected final E entity;
   private final A ability;

   // The ability is the mob's equipped one for the core, or a new one equipped in the first free slot.
   public AbilityWrapperGoal(E entity, AbilityCore<A> core) {
      this.entity = entity;
      IAbilityData data = AbilityCapability.get(entity).orElseThrow();
      A found = data.getEquippedAbility(core);
      if (found == null) {
         found = core.createAbility();
         for (int i = 0; i < AbilityDataBase.SLOTS; i++) if (data.getEquippedAbility(i) == null) { data.setEquippedAbility(i, found); break; }
      }
      this.ability = found;
   }

   public A getAbility() { return this.ability; }

   public abstract boolean canUseWrapper();
   public boolean canContinueToUseWrapper() { return this.aliveTarget() != null; }
   public void startWrapper() {}
   public void tickWrapper() {}
   public void stopWrapper() {}

   @Nullable protected LivingEntity aliveTarget() {
      LivingEntity target = this.entity.m_5448_();
      return target != null && target.m_6084_() ? target : null;
   }
   protected boolean targetWithin(float min, float max) {
      LivingEntity target = this.aliveTarget();
      if (target == null) return false;
      float distance = this.entity.m_20270_(target);
      return distance >= min && distance <= max;
   }

   public boolean m_8036_() { return this.canUseWrapper() && this.ability.canUse(this.entity).isSuccess(); }
   public boolean m_8045_() { return this.ability.isContinuous() && this.canContinueToUseWrapper(); }
   public void m_8056_() { this.ability.use(this.entity); this.startWrapper(); }
   public void m_8037_() { this.tickWrapper(); }
   public void m_8041_() { this.stopWrapper(); }
}

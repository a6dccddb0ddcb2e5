// Stand-in for Mine Mine no Mi's AbilityWrapperGoal: an AI goal that equips an ability on its mob and uses it when the wrapper allows.
package xyz.pixelatedw.mineminenomi.api.entities.ai;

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
   public E getEntity() { return this.entity; }

   public abstract boolean canUseWrapper();
   public abstract boolean canContinueToUseWrapper();
   public abstract void startWrapper();
   public abstract void tickWrapper();
   public abstract void stopWrapper();

   public boolean m_8036_() { return this.canUseWrapper() && this.ability.canUse(this.entity).isSuccess(); }
   public boolean m_8045_() { return this.ability.isContinuous() && this.canContinueToUseWrapper(); }
   public void m_8056_() { this.ability.use(this.entity); this.startWrapper(); }
   public void m_8037_() { this.tickWrapper(); }
   public void m_8041_() { this.stopWrapper(); }
}

// Stand-in for Mine Mine no Mi's AbilityDataBase: keeps an entity's unlocked cores, equipped slots and passive abilities, and ticks them.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCoreUnlockWrapper;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class AbilityDataBase implements IAbilityData {
   public static final int SLOTS = 80;
   private final Map<AbilityCore<?>, AbilityCoreUnlockWrapper<?>> unlocked = new LinkedHashMap<>();
   private final IAbility[] equipped = new IAbility[SLOTS];
   private final List<IAbility> passives = new ArrayList<>();

   public boolean addUnlockedAbility(AbilityCore<?> core) {
      if (core == null || this.unlocked.containsKey(core)) return false;
      this.unlocked.put(core, new AbilityCoreUnlockWrapper<>(core));
      return true;
   }

   public boolean removeUnlockedAbility(AbilityCore<?> core) { return this.unlocked.remove(core) != null; }
   public boolean hasUnlockedAbility(AbilityCore<?> core) { return this.unlocked.containsKey(core); }

   public List<AbilityCoreUnlockWrapper<?>> getUnlockedAbilities(Predicate<AbilityCore<?>> filter) {
      List<AbilityCoreUnlockWrapper<?>> list = new ArrayList<>();
      for (AbilityCoreUnlockWrapper<?> wrapper : this.unlocked.values()) if (filter.test(wrapper.getAbilityCore())) list.add(wrapper);
      return list;
   }

   public void setEquippedAbility(int slot, @Nullable IAbility ability) { this.equipped[slot] = ability; }
   @Nullable public IAbility getEquippedAbility(int slot) { return this.equipped[slot]; }

   @SuppressWarnings("unchecked")
   @Nullable public <A extends IAbility> A getEquippedAbility(AbilityCore<A> core) {
      for (IAbility ability : this.equipped) if (ability != null && ability.getCore() == core) return (A) ability;
      return null;
   }

   public boolean removeEquippedAbility(AbilityCore<?> core) {
      boolean removed = false;
      for (int i = 0; i < SLOTS; i++) if (this.equipped[i] != null && this.equipped[i].getCore() == core) { this.equipped[i] = null; removed = true; }
      return removed;
   }

   public Set<IAbility> getEquippedAbilities() {
      Set<IAbility> set = new LinkedHashSet<>();
      for (IAbility ability : this.equipped) if (ability != null) set.add(ability);
      return set;
   }

   public boolean addPassiveAbility(IAbility ability) {
      for (IAbility passive : this.passives) if (passive.getCore() == ability.getCore()) return false;
      return this.passives.add(ability);
   }

   public boolean removePassiveAbility(AbilityCore<?> core) { return this.passives.removeIf(a -> a.getCore() == core); }

   @SuppressWarnings("unchecked")
   @Nullable public <A extends IAbility> A getPassiveAbility(AbilityCore<A> core) {
      for (IAbility ability : this.passives) if (ability.getCore() == core) return (A) ability;
      return null;
   }

   public boolean hasPassiveAbility(AbilityCore<?> core) { return this.getPassiveAbility(core) != null; }
   public Set<IAbility> getPassiveAbilities() { return new LinkedHashSet<>(this.passives); }

   public void tick(LivingEntity entity) {
      for (IAbility ability : this.getEquippedAbilities()) ability.tick(entity);
      for (IAbility ability : this.getPassiveAbilities()) ability.tick(entity);
   }
}

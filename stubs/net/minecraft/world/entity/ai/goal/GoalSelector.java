// Stand-in for Minecraft's GoalSelector: prioritised goals that lock control flags, started, stopped and ticked each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
   private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
   private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

   public void m_25352_(int priority, Goal goal) { this.availableGoals.add(new WrappedGoal(priority, goal)); }
   public Set<WrappedGoal> m_148105_() { return this.availableGoals; }
   public void m_25373_() {
      for (WrappedGoal w : List.copyOf(this.availableGoals))
         if (w.m_7620_() && !w.m_8045_()) w.m_8041_();
      this.lockedFlags.values().removeIf(w -> !w.m_7620_());
      List<WrappedGoal> byPriority = new ArrayList<>(this.availableGoals);
      // Goals are tried in priority order here; Minecraft tries them in the order they were added
      // and uses priority only to decide which running goal gives up a flag.
      byPriority.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
      for (WrappedGoal w : byPriority) {
         if (w.m_7620_() || !this.availableGoals.contains(w)) continue;
         boolean free = w.m_7684_().stream().allMatch(f -> { WrappedGoal o = this.lockedFlags.get(f); return o == null || o.m_26002_(w); });
         if (!free || !w.m_8036_()) continue;
         for (Goal.Flag f : w.m_7684_()) { WrappedGoal o = this.lockedFlags.get(f); if (o != null) o.m_8041_(); this.lockedFlags.put(f, w); }
         w.m_8056_();
      }
      for (WrappedGoal w : List.copyOf(this.availableGoals)) if (w.m_7620_()) w.m_8037_();
   }
}

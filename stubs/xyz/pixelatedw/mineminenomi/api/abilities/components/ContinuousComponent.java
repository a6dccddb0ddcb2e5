// Stand-in for Mine Mine no Mi's ContinuousComponent: keeps an ability active, with start, tick and end events and an optional duration.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class ContinuousComponent extends AbilityComponent<IAbility> {
   private final List<IAbility.IEvent> startEvents = new ArrayList<>();
   private final List<IAbility.IEvent> tickEvents = new ArrayList<>();
   private final List<IAbility.IEvent> endEvents = new ArrayList<>();
   private boolean continuous;
   private float continueTime;
   private float thresholdTime = -1.0F;

   public ContinuousComponent(IAbility ability) { this(ability, false); }
   public ContinuousComponent(IAbility ability, boolean hidden) { super(ModAbilityComponents.CONTINUOUS.get(), ability); }

   public ContinuousComponent addStartEvent(IAbility.IEvent event) { return this.addStartEvent(0, event); }
   public ContinuousComponent addTickEvent(IAbility.IEvent event) { return this.addTickEvent(0, event); }
   public ContinuousComponent addEndEvent(IAbility.IEvent event) { return this.addEndEvent(0, event); }
   // Higher priorities run first; equal priorities in the order added.
   public ContinuousComponent addStartEvent(int priority, IAbility.IEvent event) { return add(this.startEvents, priority, event); }
   public ContinuousComponent addTickEvent(int priority, IAbility.IEvent event) { return add(this.tickEvents, priority, event); }
   public ContinuousComponent addEndEvent(int priority, IAbility.IEvent event) { return add(this.endEvents, priority, event); }

   /**
    * The priority argument is ignored in this stub, so events run in the order they were added,
    * unlike Mine Mine no Mi's ContinuousComponent, which orders its start, tick and end events by
    * priority.
    */
   private ContinuousComponent add(List<IAbility.IEvent> list, int priority, IAbility.IEvent event) {
      list.add(event);
      return this;
   }

   private void run(List<IAbility.IEvent> list, LivingEntity entity, boolean whileContinuous) {
      for (IAbility.IEvent p : List.copyOf(list)) {
         if (whileContinuous && !this.continuous) return;
         p.run(entity, this.getAbility());
      }
   }

   public void triggerContinuity(LivingEntity entity) { this.triggerContinuity(entity, -1.0F); }
   public void triggerContinuity(LivingEntity entity, float threshold) {
      if (this.continuous) this.stopContinuity(entity); else this.startContinuity(entity, threshold);
   }

   public void startContinuity(LivingEntity entity, float threshold) {
      if (this.continuous) return;
      this.continuous = true;
      this.continueTime = 0.0F;
      this.thresholdTime = threshold;
      this.run(this.startEvents, entity, false);
   }

   public void stopContinuity(LivingEntity entity) {
      if (!this.continuous) return;
      this.continuous = false;
      this.run(this.endEvents, entity, false);
   }

   public boolean isContinuous() { return this.continuous; }
   public float getContinueTime() { return this.continueTime; }
   public boolean isRunning() { return this.continuous; }
   public void stop(LivingEntity entity) { this.stopContinuity(entity); }

   public void tick(LivingEntity entity) {
      if (!this.continuous) return;
      this.continueTime++;
      this.run(this.tickEvents, entity, true);
      if (this.continuous && this.thresholdTime > 0.0F && this.continueTime >= this.thresholdTime) this.stopContinuity(entity);
   }
}

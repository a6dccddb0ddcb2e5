// Stand-in for Mine Mine no Mi's ChargeComponent: charges an ability for a set time, with start, tick and end events.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class ChargeComponent extends AbilityComponent<IAbility> {
   private final List<IAbility.IEvent> startEvents = new ArrayList<>();
   private final List<IAbility.IEvent> tickEvents = new ArrayList<>();
   private final List<IAbility.IEvent> endEvents = new ArrayList<>();
   private boolean charging;
   private float chargeTime;
   private float maxChargeTime;

   public ChargeComponent(IAbility ability) { super(ModAbilityComponents.CHARGE.get(), ability); }

   public ChargeComponent addStartEvent(IAbility.IEvent event) { this.startEvents.add(event); return this; }
   public ChargeComponent addTickEvent(IAbility.IEvent event) { this.tickEvents.add(event); return this; }
   public ChargeComponent addEndEvent(IAbility.IEvent event) { this.endEvents.add(event); return this; }

   public void startCharging(LivingEntity entity, float time) {
      if (this.charging) return;
      this.charging = true;
      this.chargeTime = 0.0F;
      this.maxChargeTime = time;
      for (IAbility.IEvent event : List.copyOf(this.startEvents)) event.run(entity, this.getAbility());
   }

   public void stopCharging(LivingEntity entity) {
      if (!this.charging) return;
      this.charging = false;
      for (IAbility.IEvent event : List.copyOf(this.endEvents)) event.run(entity, this.getAbility());
   }

   public boolean isCharging() { return this.charging; }
   public float getChargePercentage() { return this.maxChargeTime <= 0.0F ? 1.0F : Math.min(1.0F, this.chargeTime / this.maxChargeTime); }
   public boolean isRunning() { return this.charging; }
   public void stop(LivingEntity entity) { this.stopCharging(entity); }

   public void tick(LivingEntity entity) {
      if (!this.charging) return;
      this.chargeTime++;
      for (IAbility.IEvent event : List.copyOf(this.tickEvents)) event.run(entity, this.getAbility());
      if (this.charging && this.chargeTime >= this.maxChargeTime) this.stopCharging(entity);
   }
}

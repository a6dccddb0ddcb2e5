// Stand-in for Mine Mine no Mi's PunchAbility: readied by use, its next melee hits run the hit hooks until the use limit, then it cools down.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class PunchAbility extends Ability {
   protected final ContinuousComponent continuousComponent;
   private int uses;
   private LivingEntity lastUser;
   public PunchAbility(AbilityCore<?> core) {
      super(core);
      this.continuousComponent = new ContinuousComponent(this, true).addStartEvent((e, a) -> this.uses = 0).addEndEvent(this::endPunch);
      this.addComponents(this.continuousComponent);
      this.addUseEvent((entity, ability) -> this.continuousComponent.triggerContinuity(entity));
   }

   private void endPunch(LivingEntity entity, IAbility ability) {
      this.uses = 0;
      if (this.getPunchCooldown() > 0.0F) this.cooldownComponent.startCooldown(entity, this.getPunchCooldown());
   }

   public Result canTriggerHit(LivingEntity entity) { return Result.success(); }
   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) { return true; }
   public float getPunchDamage() { return 0.0F; }
   public float getPunchCooldown() { return 0.0F; }
   public int getUseLimit() { return 1; }
   public boolean isParallel() { return false; }

   public void consumeUseAndStop() {
      this.uses++;
      if (this.getUseLimit() > 0 && this.uses >= this.getUseLimit()) this.continuousComponent.stopContinuity(this.lastUser);
   }

   // Called by the hurt listener when the owner lands a melee hit; returns the new damage, or a negative value to cancel the hit.
   public float onHit(LivingEntity entity, LivingEntity target, DamageSource source, float amount) {
      if (!this.continuousComponent.isContinuous() || this.canTriggerHit(entity).isFail()) return amount;
      this.lastUser = entity;
      boolean hit = this.onHitEffect(entity, target, source);
      float damage = this.getPunchDamage() > 0.0F ? Math.max(amount, this.getPunchDamage()) : amount;
      if (this.continuousComponent.isContinuous()) this.consumeUseAndStop();
      return hit ? damage : -1.0F;
   }

   public void tick(LivingEntity entity) {
      this.lastUser = entity;
      super.tick(entity);
   }
}

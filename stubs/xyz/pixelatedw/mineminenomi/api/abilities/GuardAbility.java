// Stand-in for Mine Mine no Mi's GuardAbility: a toggled guard that, while up, cuts the damage its owner takes.
package xyz.pixelatedw.mineminenomi.api.abilities;

import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;

public class GuardAbility extends Ability {
   protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);
   protected final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this);
   private static final float GUARD_REDUCTION = 0.5F;

   public GuardAbility(AbilityCore<?> core) {
      super(core);
      this.addComponents(this.continuousComponent, this.damageTakenComponent);
      this.addUseEvent((entity, ability) -> this.continuousComponent.triggerContinuity(entity));
      this.damageTakenComponent.addOnHurtEvent((entity, ability, source, amount) -> this.continuousComponent.isContinuous() ? amount * (1.0F - GUARD_REDUCTION) : amount);
   }
}

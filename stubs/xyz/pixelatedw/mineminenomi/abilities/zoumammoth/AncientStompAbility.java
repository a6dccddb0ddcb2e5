// Stand-in for Mine Mine no Mi's AncientStompAbility: stomps again and again for a while, each stomp hitting every enemy around.
package xyz.pixelatedw.mineminenomi.abilities.zoumammoth;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class AncientStompAbility extends StandInAbilities.Area {
   protected final ContinuousComponent continuousComponent = new ContinuousComponent(this);

   public AncientStompAbility(AbilityCore<? extends AncientStompAbility> core) {
      super(core, 6.0F, 10.0F, 240.0F, false);
      this.addComponents(this.continuousComponent);
      this.continuousComponent.addTickEvent((entity, ability) -> {
         if (this.continuousComponent.getContinueTime() % 15 == 0) this.hitAround(entity);
      });
      this.addUseEvent((entity, ability) -> this.continuousComponent.startContinuity(entity, 60.0F));
   }
}

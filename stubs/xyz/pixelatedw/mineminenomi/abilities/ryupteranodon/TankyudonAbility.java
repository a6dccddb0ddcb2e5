// Stand-in for Mine Mine no Mi's TankyudonAbility: a fast diving charge that hurts whoever is in the way.
package xyz.pixelatedw.mineminenomi.abilities.ryupteranodon;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class TankyudonAbility extends StandInAbilities.Dash {
   public TankyudonAbility(AbilityCore<? extends TankyudonAbility> core) {
      super(core, 2.2F, 0F, 14F, 15F, 140F, 0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

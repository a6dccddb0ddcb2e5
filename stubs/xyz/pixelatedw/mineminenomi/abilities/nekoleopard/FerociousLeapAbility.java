// Stand-in for Mine Mine no Mi's FerociousLeapAbility: leaps forward and hits every enemy around where it lands.
package xyz.pixelatedw.mineminenomi.abilities.nekoleopard;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class FerociousLeapAbility extends StandInAbilities.Dash {
   public FerociousLeapAbility(AbilityCore<? extends FerociousLeapAbility> core) {
      super(core, 1.5F, 0.5F, 12F, 40F, 160F, 3.5F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

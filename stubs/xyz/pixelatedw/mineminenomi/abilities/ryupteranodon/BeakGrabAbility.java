// Stand-in for Mine Mine no Mi's BeakGrabAbility: swoops forward and strikes whoever it catches with the beak.
package xyz.pixelatedw.mineminenomi.abilities.ryupteranodon;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class BeakGrabAbility extends StandInAbilities.Dash {
   public BeakGrabAbility(AbilityCore<? extends BeakGrabAbility> core) {
      super(core, 1.6F, 0F, 10F, 15F, 120F, 0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

// Stand-in for Mine Mine no Mi's HornDashAbility: charges forward horn first, hurting and knocking back whoever is in the way.
package xyz.pixelatedw.mineminenomi.abilities.sai;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class HornDashAbility extends StandInAbilities.Dash {
   public HornDashAbility(AbilityCore<? extends HornDashAbility> core) {
      super(core, 1.8F, 0F, 12F, 15F, 120F, 0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

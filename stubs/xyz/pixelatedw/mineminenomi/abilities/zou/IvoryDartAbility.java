// Stand-in for Mine Mine no Mi's IvoryDartAbility: charges forward tusks first, hurting whoever is in the way.
package xyz.pixelatedw.mineminenomi.abilities.zou;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class IvoryDartAbility extends StandInAbilities.Dash {
   public IvoryDartAbility(AbilityCore<? extends IvoryDartAbility> core) {
      super(core, 2.0F, 0F, 14F, 15F, 140F, 0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

// Stand-in for Mine Mine no Mi's FiddleBanffAbility: charges forward, hurting and knocking back everything in the way.
package xyz.pixelatedw.mineminenomi.abilities.ushibison;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class FiddleBanffAbility extends StandInAbilities.Dash {
   public FiddleBanffAbility(AbilityCore<? extends FiddleBanffAbility> core) {
      super(core, 1.8F, 0F, 14F, 20F, 140F, 0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

// Stand-in for Mine Mine no Mi's TenseiNoSoenAbility: dives from the air and hits every enemy around the landing spot.
package xyz.pixelatedw.mineminenomi.abilities.toriphoenix;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class TenseiNoSoenAbility extends StandInAbilities.Dash {
   public TenseiNoSoenAbility(AbilityCore<? extends TenseiNoSoenAbility> core) {
      super(core, 2.0F, -1.0F, 20F, 40F, 300F, 5.0F);
      this.addCanUseCheck(AbilityUseConditions::requiresInAir);
   }
}

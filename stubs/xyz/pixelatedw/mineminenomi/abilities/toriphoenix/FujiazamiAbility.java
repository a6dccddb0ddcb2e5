// Stand-in for Mine Mine no Mi's FujiazamiAbility: a swirl of blue flames that blocks most damage while on (only in the air).
package xyz.pixelatedw.mineminenomi.abilities.toriphoenix;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class FujiazamiAbility extends StandInAbilities.Buff {
   public FujiazamiAbility(AbilityCore<? extends FujiazamiAbility> core) {
      super(core, 0.7F, 100F, 200F);
      this.addCanUseCheck(AbilityUseConditions::requiresInAir);
   }
}

// Stand-in for Mine Mine no Mi's MoguraTonpoAbility: tunnels forward, hurting whoever is in the way.
package xyz.pixelatedw.mineminenomi.abilities.mogu;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class MoguraTonpoAbility extends StandInAbilities.Dash {
   public MoguraTonpoAbility(AbilityCore<? extends MoguraTonpoAbility> core) {
      super(core, 1.2F, 0F, 10F, 20F, 200F, 0F);
   }
}

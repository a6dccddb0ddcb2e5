// Stand-in for Blitz Utility's MahorobaAbility: a dashing ice strike through the enemies in its way (a plain dash).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class MahorobaAbility extends StandInAbilities.Dash {
   public MahorobaAbility(AbilityCore<? extends MahorobaAbility> core) {
      super(core, 2.0F, 0.2F, 20F, 10F, 200F, 0F);
   }
}

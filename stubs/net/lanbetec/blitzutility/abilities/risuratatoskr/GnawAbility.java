// Stand-in for Blitz Utility's GnawAbility: the Ratatoskr gnaws the enemies in front of it (a plain frontal area hit).
package net.lanbetec.blitzutility.abilities.risuratatoskr;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class GnawAbility extends StandInAbilities.Area {
   public GnawAbility(AbilityCore<? extends GnawAbility> core) {
      super(core, 2.5F, 14F, 100F, true);
   }
}

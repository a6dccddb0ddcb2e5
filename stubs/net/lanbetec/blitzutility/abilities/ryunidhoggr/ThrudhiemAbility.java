// Stand-in for Blitz Utility's ThrudhiemAbility: a great thunderous blow around its user (a plain area hit).
package net.lanbetec.blitzutility.abilities.ryunidhoggr;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ThrudhiemAbility extends StandInAbilities.Area {
   public ThrudhiemAbility(AbilityCore<? extends ThrudhiemAbility> core) {
      super(core, 10F, 30F, 600F, false);
   }
}

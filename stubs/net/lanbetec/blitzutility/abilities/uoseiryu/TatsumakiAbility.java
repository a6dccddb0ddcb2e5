// Stand-in for Blitz Utility's TatsumakiAbility: a tornado around the Seiryu that hurts the enemies close by (a plain area hit).
package net.lanbetec.blitzutility.abilities.uoseiryu;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class TatsumakiAbility extends StandInAbilities.Area {
   public TatsumakiAbility(AbilityCore<? extends TatsumakiAbility> core) {
      super(core, 8F, 15F, 300F, false);
   }
}

// Stand-in for Blitz Utility's SeiryuChompAbility: the Seiryu bites the enemies in front of it (a plain frontal area hit).
package net.lanbetec.blitzutility.abilities.uoseiryu;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class SeiryuChompAbility extends StandInAbilities.Area {
   public SeiryuChompAbility(AbilityCore<? extends SeiryuChompAbility> core) {
      super(core, 3F, 25F, 120F, true);
   }
}

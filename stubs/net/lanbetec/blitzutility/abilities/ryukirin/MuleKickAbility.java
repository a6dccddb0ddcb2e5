// Stand-in for Blitz Utility's MuleKickAbility: the Kirin kicks and knocks back the enemies in front of it (a plain frontal area hit).
package net.lanbetec.blitzutility.abilities.ryukirin;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class MuleKickAbility extends StandInAbilities.Area {
   public MuleKickAbility(AbilityCore<? extends MuleKickAbility> core) {
      super(core, 2.5F, 18F, 120F, true);
   }
}

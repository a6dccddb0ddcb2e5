// Stand-in for Blitz Utility's HimorogiriAbility: an icy slash at the enemies in front (a plain frontal area hit).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class HimorogiriAbility extends StandInAbilities.Area {
   public HimorogiriAbility(AbilityCore<? extends HimorogiriAbility> core) {
      super(core, 4F, 25F, 160F, true);
   }
}

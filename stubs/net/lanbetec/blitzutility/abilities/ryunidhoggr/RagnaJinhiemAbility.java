// Stand-in for Blitz Utility's RagnaJinhiemAbility: a storm of lightning around its user (a plain area hit).
package net.lanbetec.blitzutility.abilities.ryunidhoggr;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class RagnaJinhiemAbility extends StandInAbilities.Area {
   public RagnaJinhiemAbility(AbilityCore<? extends RagnaJinhiemAbility> core) {
      super(core, 6F, 22F, 300F, false);
   }
}

// Stand-in for Blitz Utility's MaulingAbility: the Cerberus mauls the enemies in front of it with its three heads (a plain frontal area hit).
package net.lanbetec.blitzutility.abilities.inucerberus;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class MaulingAbility extends StandInAbilities.Area {
   public MaulingAbility(AbilityCore<? extends MaulingAbility> core) {
      super(core, 3F, 20F, 200F, true);
   }
}

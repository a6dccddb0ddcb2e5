// Stand-in for Blitz Utility's ShatterAbility: shatters the frozen ground around its user, hurting the enemies close by (a plain area hit).
package net.lanbetec.blitzutility.abilities.risuratatoskr;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ShatterAbility extends StandInAbilities.Area {
   public ShatterAbility(AbilityCore<? extends ShatterAbility> core) {
      super(core, 5F, 18F, 200F, false);
   }
}

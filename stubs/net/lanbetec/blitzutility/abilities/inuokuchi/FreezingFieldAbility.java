// Stand-in for Blitz Utility's FreezingFieldAbility: freezes the ground around its user, hurting every enemy close by (a plain area hit).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class FreezingFieldAbility extends StandInAbilities.Area {
   public FreezingFieldAbility(AbilityCore<? extends FreezingFieldAbility> core) {
      super(core, 8F, 10F, 300F, false);
   }
}

// Stand-in for Blitz Utility's KagamiyamaAbility: raises a mirror of ice that takes half of the damage its user gets for ten seconds (a plain guard buff).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class KagamiyamaAbility extends StandInAbilities.Buff {
   public KagamiyamaAbility(AbilityCore<? extends KagamiyamaAbility> core) {
      super(core, 0.5F, 200F, 600F);
   }
}

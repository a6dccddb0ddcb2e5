// Stand-in for Blitz Utility's ImperialFlameRingCommandmentAbility: a ring of imperial flames around the Nue (a plain area hit).
package net.lanbetec.blitzutility.abilities.torinue;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ImperialFlameRingCommandmentAbility extends StandInAbilities.Area {
   public ImperialFlameRingCommandmentAbility(AbilityCore<? extends ImperialFlameRingCommandmentAbility> core) {
      super(core, 7F, 16F, 400F, false);
   }
}

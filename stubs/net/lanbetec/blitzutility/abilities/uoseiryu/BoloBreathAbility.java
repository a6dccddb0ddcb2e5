// Stand-in for Blitz Utility's BoloBreathAbility: a blast of flame breath (a plain shot).
package net.lanbetec.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.StandInMod;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BoloBreathAbility extends StandInAbilities.Shot {
   public BoloBreathAbility(AbilityCore<? extends BoloBreathAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 3.0F, 30F, 300F, null);
   }
}

// Stand-in for Blitz Utility's ShoryuKaenHakkeAbility: a rising dragon of fire (a plain shot).
package net.lanbetec.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.StandInMod;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ShoryuKaenHakkeAbility extends StandInAbilities.Shot {
   public ShoryuKaenHakkeAbility(AbilityCore<? extends ShoryuKaenHakkeAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 2.0F, 35F, 500F, null);
   }
}

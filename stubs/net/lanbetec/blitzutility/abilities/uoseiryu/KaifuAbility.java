// Stand-in for Blitz Utility's KaifuAbility: a fiery wind blast (a plain shot).
package net.lanbetec.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.StandInMod;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class KaifuAbility extends StandInAbilities.Shot {
   public KaifuAbility(AbilityCore<? extends KaifuAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 2.5F, 15F, 160F, null);
   }
}

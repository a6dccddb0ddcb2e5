// Stand-in for Blitz Utility's ImperialFlamingSerpentAbility: a flaming serpent sent at the target (a plain shot).
package net.lanbetec.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.StandInMod;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ImperialFlamingSerpentAbility extends StandInAbilities.Shot {
   public ImperialFlamingSerpentAbility(AbilityCore<? extends ImperialFlamingSerpentAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 2.0F, 20F, 240F, null);
   }
}

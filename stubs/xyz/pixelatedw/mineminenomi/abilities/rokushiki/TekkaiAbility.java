// Stand-in for Mine Mine no Mi's TekkaiAbility: hardens the body while on, cutting most damage taken.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class TekkaiAbility extends StandInAbilities.Buff {
   public TekkaiAbility(AbilityCore<? extends TekkaiAbility> core) {
      super(core, 0.8F, 100F, 100F);
   }
}

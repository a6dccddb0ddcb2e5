// Stand-in for Mine Mine no Mi's BarizodonAbility: a spinning flying charge that hurts whoever is in the way.
package xyz.pixelatedw.mineminenomi.abilities.ryupteranodon;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BarizodonAbility extends StandInAbilities.Dash {
   public BarizodonAbility(AbilityCore<? extends BarizodonAbility> core) {
      super(core, 2.0F, 0F, 12F, 15F, 120F, 0F);
   }
}

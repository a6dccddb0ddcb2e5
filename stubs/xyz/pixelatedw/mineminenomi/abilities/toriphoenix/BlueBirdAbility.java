// Stand-in for Mine Mine no Mi's BlueBirdAbility: a blue-flame flying kick that hurts whoever is in the way.
package xyz.pixelatedw.mineminenomi.abilities.toriphoenix;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class BlueBirdAbility extends StandInAbilities.Dash {
   public BlueBirdAbility(AbilityCore<? extends BlueBirdAbility> core) {
      super(core, 2.0F, 0.2F, 15F, 15F, 160F, 0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

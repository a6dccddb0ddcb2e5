// Stand-in for Mine Mine no Mi's BrachioBomberAbility: leaps up and crashes down, hitting every enemy around the landing spot.
package xyz.pixelatedw.mineminenomi.abilities.ryubrachiosaurus;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class BrachioBomberAbility extends StandInAbilities.Dash {
   public BrachioBomberAbility(AbilityCore<? extends BrachioBomberAbility> core) {
      super(core, 1.0F, 1.2F, 20F, 60F, 240F, 5.0F);
      this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
   }
}

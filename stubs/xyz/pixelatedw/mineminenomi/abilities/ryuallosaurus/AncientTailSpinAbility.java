// Stand-in for Mine Mine no Mi's AncientTailSpinAbility: spins the allosaurus tail, hitting every enemy around.
package xyz.pixelatedw.mineminenomi.abilities.ryuallosaurus;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class AncientTailSpinAbility extends StandInAbilities.Area {
   public AncientTailSpinAbility(AbilityCore<? extends AncientTailSpinAbility> core) { super(core, 5.0F, 14F, 160F, false); }
}

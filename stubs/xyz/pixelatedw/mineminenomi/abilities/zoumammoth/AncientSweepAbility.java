// Stand-in for Mine Mine no Mi's AncientSweepAbility: sweeps the trunk across the enemies in front of the user.
package xyz.pixelatedw.mineminenomi.abilities.zoumammoth;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class AncientSweepAbility extends StandInAbilities.Area {
   public AncientSweepAbility(AbilityCore<? extends AncientSweepAbility> core) { super(core, 4.0F, 14F, 140F, true); }
}

// Stand-in for Mine Mine no Mi's BrachioGrabAbility: grabs and squashes the enemies in front of the user.
package xyz.pixelatedw.mineminenomi.abilities.ryubrachiosaurus;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BrachioGrabAbility extends StandInAbilities.Area {
   public BrachioGrabAbility(AbilityCore<? extends BrachioGrabAbility> core) { super(core, 3.0F, 18F, 160F, true); }
}

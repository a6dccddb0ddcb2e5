// Stand-in for Mine Mine no Mi's GreatStompAbility: stomps the ground, sending a shockwave through every enemy around.
package xyz.pixelatedw.mineminenomi.abilities.zou;

import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class GreatStompAbility extends StandInAbilities.Area {
   public GreatStompAbility(AbilityCore<? extends GreatStompAbility> core) { super(core, 5.0F, 14F, 160F, false); }
}

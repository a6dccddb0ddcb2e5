// Stand-in for Mine Mine no Mi's ShiganAbility: the finger-pistol punch readied for the next melee hit.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class ShiganAbility extends PunchAbility {
   public ShiganAbility(AbilityCore<? extends ShiganAbility> core) { super(core); }
   public float getPunchDamage() { return 15F; }
   public float getPunchCooldown() { return 80F; }
}

// Stand-in for Mine Mine no Mi's ChargedPunchAbility: a heavy punch readied for the next melee hit.
package xyz.pixelatedw.mineminenomi.abilities.brawler;

import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class ChargedPunchAbility extends PunchAbility {
   public static final RegistryObject<AbilityCore<ChargedPunchAbility>> INSTANCE = StandInAbilities.register("charged_punch", "Charged Punch", AbilityCategory.EQUIPMENT, ChargedPunchAbility::new);

   public ChargedPunchAbility(AbilityCore<? extends ChargedPunchAbility> core) { super(core); }
   public float getPunchDamage() { return 15F; }
   public float getPunchCooldown() { return 160F; }
}

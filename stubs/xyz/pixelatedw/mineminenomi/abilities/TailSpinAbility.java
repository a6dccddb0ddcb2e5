// Stand-in for Mine Mine no Mi's TailSpinAbility: spins the tail, hitting and knocking back every enemy around (plain area hit).
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class TailSpinAbility extends StandInAbilities.Area {
   public static final RegistryObject<AbilityCore<TailSpinAbility>> INSTANCE = StandInAbilities.register("tail_spin", "Tail Spin", AbilityCategory.DEVIL_FRUITS, TailSpinAbility::new);

   public TailSpinAbility(AbilityCore<? extends TailSpinAbility> core) { super(core, 4.0F, 8F, 120F, false); }
}

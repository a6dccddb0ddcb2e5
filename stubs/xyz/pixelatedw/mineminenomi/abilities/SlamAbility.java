// Stand-in for Mine Mine no Mi's SlamAbility: slams the enemies in front of the user (plain area hit).
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class SlamAbility extends StandInAbilities.Area {
   public static final RegistryObject<AbilityCore<SlamAbility>> INSTANCE = StandInAbilities.register("slam", "Slam", AbilityCategory.DEVIL_FRUITS, SlamAbility::new);

   public SlamAbility(AbilityCore<? extends SlamAbility> core) { super(core, 3.0F, 10F, 100F, true); }
}

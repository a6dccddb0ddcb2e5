// Stand-in for CartAddon's LashoutAbility: the Orochi stomps and slams its heads around, hurting every enemy close by (a plain area hit).
package net.brachiobombastudios.cartaddon.abilities.hebiorochi;

import net.brachiobombastudios.cartaddon.StandInMod;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;

public class LashoutAbility extends StandInAbilities.Area {
   public static final RegistryObject<AbilityCore<LashoutAbility>> INSTANCE = StandInMod.ability("lashout", "Lashout", AbilityType.ACTION, LashoutAbility::new);

   public LashoutAbility(AbilityCore<? extends LashoutAbility> core) {
      super(core, 5F, 20F, 200F, false);
   }
}

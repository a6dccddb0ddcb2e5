// Stand-in for CartAddon's YamataSnareAbility: the Orochi's extra heads snap at the enemies around it (a plain area hit).
package net.brachiobombastudios.cartaddon.abilities.hebiorochi;

import net.brachiobombastudios.cartaddon.StandInMod;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;

public class YamataSnareAbility extends StandInAbilities.Area {
   public static final RegistryObject<AbilityCore<YamataSnareAbility>> INSTANCE = StandInMod.ability("yamata_snare", "Yamata Snare", AbilityType.ACTION, YamataSnareAbility::new);

   public YamataSnareAbility(AbilityCore<? extends YamataSnareAbility> core) {
      super(core, 6F, 12F, 300F, false);
   }
}

// Stand-in for CartAddon's WillOWispAbility: launches a wisp of blue fire where its user looks (a plain shot).
package net.brachiobombastudios.cartaddon.abilities.inubakedanuki;

import net.brachiobombastudios.cartaddon.StandInMod;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;

public class WillOWispAbility extends StandInAbilities.Shot {
   public static final RegistryObject<AbilityCore<WillOWispAbility>> INSTANCE = StandInMod.ability("will_o_wisp", "Will O Wisp", AbilityType.ACTION, WillOWispAbility::new);

   public WillOWispAbility(AbilityCore<? extends WillOWispAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 1.5F, 12F, 160F, null);
   }
}

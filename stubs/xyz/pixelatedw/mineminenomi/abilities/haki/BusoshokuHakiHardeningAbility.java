// Stand-in for Mine Mine no Mi's BusoshokuHakiHardeningAbility: armament haki toggled on, cutting the damage its user takes.
package xyz.pixelatedw.mineminenomi.abilities.haki;

import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BusoshokuHakiHardeningAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<BusoshokuHakiHardeningAbility>> INSTANCE = StandInAbilities.register("busoshoku_haki_hardening", "Busoshoku Haki: Hardening", AbilityCategory.HAKI, BusoshokuHakiHardeningAbility::new);

   public BusoshokuHakiHardeningAbility(AbilityCore<? extends BusoshokuHakiHardeningAbility> core) {
      super(core, 0.2F, -1F, 20F);
   }
}

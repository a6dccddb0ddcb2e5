// Stand-in for Mine Mine no Mi's BusoshokuHakiEmissionAbility: emitted armament haki toggled on, cutting the damage its user takes.
package xyz.pixelatedw.mineminenomi.abilities.haki;

import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BusoshokuHakiEmissionAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<BusoshokuHakiEmissionAbility>> INSTANCE = StandInAbilities.register("busoshoku_haki_emission", "Busoshoku Haki: Emission", AbilityCategory.HAKI, BusoshokuHakiEmissionAbility::new);

   public BusoshokuHakiEmissionAbility(AbilityCore<? extends BusoshokuHakiEmissionAbility> core) {
      super(core, 0.25F, -1F, 20F);
   }
}

// Stand-in for Mine Mine no Mi's BusoshokuHakiInternalDestructionAbility: internal-destruction armament haki toggled on, cutting the damage its user takes.
package xyz.pixelatedw.mineminenomi.abilities.haki;

import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BusoshokuHakiInternalDestructionAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<BusoshokuHakiInternalDestructionAbility>> INSTANCE = StandInAbilities.register("busoshoku_haki_internal_destruction", "Busoshoku Haki: Internal Destruction", AbilityCategory.HAKI, BusoshokuHakiInternalDestructionAbility::new);

   public BusoshokuHakiInternalDestructionAbility(AbilityCore<? extends BusoshokuHakiInternalDestructionAbility> core) {
      super(core, 0.3F, -1F, 20F);
   }
}

// Stand-in for Mine Mine no Mi's RankyakuAbility: kicks an air blade projectile.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.world.entity.EntityType;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;

public class RankyakuAbility extends StandInAbilities.Shot {
   private static final EntityType<NuProjectileEntity> PROJECTILE = StandInAbilities.projectileType("rankyaku", NuProjectileEntity::new);

   public RankyakuAbility(AbilityCore<? extends RankyakuAbility> core) {
      super(core, PROJECTILE, 2.5F, 15F, 100F, null);
   }
}

// Stand-in for Mine Mine no Mi's TempuraudonAbility: fires a fast sniper shot.
package xyz.pixelatedw.mineminenomi.abilities.ryupteranodon;

import net.minecraft.world.entity.EntityType;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;

public class TempuraudonAbility extends StandInAbilities.Shot {
   private static final EntityType<NuProjectileEntity> PROJECTILE = StandInAbilities.projectileType("tempuraudon", NuProjectileEntity::new);

   public TempuraudonAbility(AbilityCore<? extends TempuraudonAbility> core) {
      super(core, PROJECTILE, 3.0F, 20F, 200F, null);
   }
}

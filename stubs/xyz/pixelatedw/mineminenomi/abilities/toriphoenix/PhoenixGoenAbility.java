// Stand-in for Mine Mine no Mi's PhoenixGoenAbility: fires a blue flame blast from the air.
package xyz.pixelatedw.mineminenomi.abilities.toriphoenix;

import net.minecraft.world.entity.EntityType;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class PhoenixGoenAbility extends StandInAbilities.Shot {
   private static final EntityType<NuProjectileEntity> PROJECTILE = StandInAbilities.projectileType("phoenix_goen", NuProjectileEntity::new);

   public PhoenixGoenAbility(AbilityCore<? extends PhoenixGoenAbility> core) {
      super(core, PROJECTILE, 2.5F, 18F, 160F, null);
      this.addCanUseCheck(AbilityUseConditions::requiresInAir);
   }
}

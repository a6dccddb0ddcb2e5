// Stand-in for Mine Mine no Mi's TrunkShotAbility: lashes out a trunk projectile that weakens whoever it hits.
package xyz.pixelatedw.mineminenomi.abilities.zou;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;

public class TrunkShotAbility extends StandInAbilities.Shot {
   private static final EntityType<NuProjectileEntity> PROJECTILE = StandInAbilities.projectileType("trunk_shot", NuProjectileEntity::new);

   public TrunkShotAbility(AbilityCore<? extends TrunkShotAbility> core) {
      super(core, PROJECTILE, 2.0F, 10F, 100F, () -> new MobEffectInstance(MobEffects.f_19613_, 100, 1));
   }
}

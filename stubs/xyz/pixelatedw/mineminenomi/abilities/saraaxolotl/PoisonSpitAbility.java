// Stand-in for Mine Mine no Mi's PoisonSpitAbility: spits a poisoning projectile.
package xyz.pixelatedw.mineminenomi.abilities.saraaxolotl;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;

public class PoisonSpitAbility extends StandInAbilities.Shot {
   private static final EntityType<NuProjectileEntity> PROJECTILE = StandInAbilities.projectileType("poison_spit", NuProjectileEntity::new);

   public PoisonSpitAbility(AbilityCore<? extends PoisonSpitAbility> core) {
      super(core, PROJECTILE, 1.5F, 4F, 80F, () -> new MobEffectInstance(MobEffects.f_19614_, 100, 0));
   }
}

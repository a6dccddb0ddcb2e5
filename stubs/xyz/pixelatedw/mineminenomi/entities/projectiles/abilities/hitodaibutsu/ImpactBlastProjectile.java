// Stand-in for Mine Mine no Mi's ImpactBlastProjectile: the Daibutsu shockwave, a short-lived gravity-free blast that hurts everything it passes through.
package xyz.pixelatedw.mineminenomi.entities.projectiles.abilities.hitodaibutsu;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;

public class ImpactBlastProjectile extends NuProjectileEntity {
   public static final EntityType<ImpactBlastProjectile> TYPE = StandInAbilities.projectileType("impact_blast", ImpactBlastProjectile::new);

   public ImpactBlastProjectile(EntityType<? extends ImpactBlastProjectile> type, Level level) { super(type, level); }

   public ImpactBlastProjectile(Level level, LivingEntity owner, IAbility ability) {
      super(TYPE, level, owner, ability);
      this.setDamage(20.0F);
      this.setMaxLife(20);
      this.setGravity(0.0F);
      this.setPassThroughEntities();
   }
}

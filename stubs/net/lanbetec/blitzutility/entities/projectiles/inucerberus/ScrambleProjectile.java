// Stand-in for Blitz Utility's ScrambleProjectile: a flaming hell hound head that breaks its target's guard and sets it burning with Hell Flame.
package net.lanbetec.blitzutility.entities.projectiles.inucerberus;

import net.lanbetec.blitzutility.StandInMod;
import net.lanbetec.blitzutility.abilities.inucerberus.CerberusHelper;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;

public class ScrambleProjectile extends NuProjectileEntity {
   public ScrambleProjectile(EntityType<? extends ScrambleProjectile> type, Level level) {
      super(type, level);
   }

   public ScrambleProjectile(Level level, LivingEntity owner, IAbility ability) {
      super(StandInMod.SCRAMBLE, level, owner, ability);
      this.setDamage(20F);
      this.setMaxLife(100);
      this.setGravity(0F);
      this.addEntityHitEvent(100, hit -> {
         if (hit.m_82443_() instanceof LivingEntity target) {
            CerberusHelper.breakGuard(target);
            CerberusHelper.applyHellFlame(target, 100);
         }
      });
   }
}

// Stand-in for Blitz Utility's RagnaGoArrowProjectile: a small lightning ball; a frozen one also gives what it hits Frostbite.
package net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class RagnaGoArrowProjectile extends NuProjectileEntity {
   private boolean frozen;

   public RagnaGoArrowProjectile(EntityType<? extends RagnaGoArrowProjectile> type, Level level) {
      super(type, level);
   }

   public RagnaGoArrowProjectile(Level level, LivingEntity owner, IAbility ability, boolean frozen) {
      super(StandInMod.RAGNA_GO_ARROW, level, owner, ability);
      this.frozen = frozen;
      this.setDamage(10F);
      this.setMaxLife(40);
      this.setGravity(0F);
      this.addEntityHitEvent(100, hit -> {
         if (this.frozen && hit.m_82443_() instanceof LivingEntity target) target.m_7292_(new MobEffectInstance(ModEffects.FROSTBITE.get(), 100, 0));
      });
   }

   public boolean isFrozen() {
      return this.frozen;
   }
}

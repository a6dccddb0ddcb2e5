// Stand-in for Blitz Utility's RagnaGoArrowAbility: fires a barrage of three small lightning balls (Ragna Go Arrow projectiles) where its user looks.
package net.lanbetec.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr.RagnaGoArrowProjectile;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;

public class RagnaGoArrowAbility extends Ability {
   protected final ProjectileComponent projectileComponent = new ProjectileComponent(this, entity -> new RagnaGoArrowProjectile(entity.m_9236_(), entity, this, false));

   public RagnaGoArrowAbility(AbilityCore<? extends RagnaGoArrowAbility> core) {
      super(core);
      this.addComponents(this.projectileComponent);
      this.addUseEvent((entity, ability) -> {
         if (!entity.m_9236_().f_46443_) for (int i = 0; i < 3; i++) this.projectileComponent.shoot(entity, 2.5F, 4F);
         this.cooldownComponent.startCooldown(entity, 160F);
      });
   }
}

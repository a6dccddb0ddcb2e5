// Stand-in for Mine Mine no Mi's PlayDeadAbility: plays dead, taking half damage and regenerating while on.
package xyz.pixelatedw.mineminenomi.abilities.saraaxolotl;

import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class PlayDeadAbility extends StandInAbilities.Buff {
   public PlayDeadAbility(AbilityCore<? extends PlayDeadAbility> core) {
      super(core, 0.5F, 100F, 400F);
   }

   protected void duringBuff(LivingEntity entity) {
      if (this.continuousComponent.getContinueTime() % 10 == 0) entity.m_5634_(1.0F);
   }
}

// Stand-in for Mine Mine no Mi's SaiseiNoHonoAbility: regenerating flames that heal their user while on.
package xyz.pixelatedw.mineminenomi.abilities.toriphoenix;

import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class SaiseiNoHonoAbility extends StandInAbilities.Buff {
   public SaiseiNoHonoAbility(AbilityCore<? extends SaiseiNoHonoAbility> core) {
      super(core, 0.0F, 100F, 400F);
   }

   protected void duringBuff(LivingEntity entity) {
      if (this.continuousComponent.getContinueTime() % 10 == 0) entity.m_5634_(2.0F);
   }
}

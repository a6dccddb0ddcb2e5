// Stand-in for Blitz Utility's FlamingClawedStrikeAbility: a readied flaming claw: the next hit lands hard and sets the target on fire.
package net.lanbetec.blitzutility.abilities.torinue;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class FlamingClawedStrikeAbility extends PunchAbility {
   public FlamingClawedStrikeAbility(AbilityCore<? extends FlamingClawedStrikeAbility> core) {
      super(core);
   }

   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      target.m_20254_(5);
      return true;
   }

   public float getPunchDamage() { return 18F; }
   public float getPunchCooldown() { return 160F; }
}

// Stand-in for Blitz Utility's RagnaIzuchiAbility: a readied lightning hammer blow: the next hit lands hard and knocks the target far back.
package net.lanbetec.blitzutility.abilities.ryunidhoggr;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class RagnaIzuchiAbility extends PunchAbility {
   public RagnaIzuchiAbility(AbilityCore<? extends RagnaIzuchiAbility> core) {
      super(core);
   }

   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      StandInAbilities.knockBack(entity, target, 1.5D);
      return true;
   }

   public float getPunchDamage() { return 28F; }
   public float getPunchCooldown() { return 240F; }
}

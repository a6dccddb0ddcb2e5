// Stand-in for Blitz Utility's HellHoundCrossAbility: a readied cross slash: the next hit lands hard and sets the target burning with Hell Flame.
package net.lanbetec.blitzutility.abilities.inucerberus;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class HellHoundCrossAbility extends PunchAbility {
   public HellHoundCrossAbility(AbilityCore<? extends HellHoundCrossAbility> core) {
      super(core);
   }

   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      CerberusHelper.applyHellFlame(target, 100);
      return true;
   }

   public float getPunchDamage() { return 20F; }
   public float getPunchCooldown() { return 200F; }
}

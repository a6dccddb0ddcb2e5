// Stand-in for Mine Mine no Mi's RokuoganAbility: a shockwave punch readied for the next melee hit that also knocks the target back.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class RokuoganAbility extends PunchAbility {
   public RokuoganAbility(AbilityCore<? extends RokuoganAbility> core) { super(core); }
   public float getPunchDamage() { return 25F; }
   public float getPunchCooldown() { return 240F; }
   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      StandInAbilities.knockBack(entity, target, 2.0D);
      return true;
   }
}

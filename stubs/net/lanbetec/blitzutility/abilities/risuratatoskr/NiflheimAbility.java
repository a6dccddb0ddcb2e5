// Stand-in for Blitz Utility's NiflheimAbility: a readied freezing blow: the next hit lands hard and freezes the target.
package net.lanbetec.blitzutility.abilities.risuratatoskr;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffectInstance;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class NiflheimAbility extends PunchAbility {
   public NiflheimAbility(AbilityCore<? extends NiflheimAbility> core) {
      super(core);
   }

   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      target.m_7292_(new MobEffectInstance(ModEffects.FROZEN.get(), 60, 0));
      return true;
   }

   public float getPunchDamage() { return 25F; }
   public float getPunchCooldown() { return 300F; }
}

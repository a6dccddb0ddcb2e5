// Stand-in for Blitz Utility's DreamManifestationItemsAbility: a readied dream-born strike: the next hit lands hard and lulls the target into Sleep Paralysis.
package net.lanbetec.blitzutility.abilities.ryukirin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.minecraft.world.effect.MobEffectInstance;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;

public class DreamManifestationItemsAbility extends PunchAbility {
   public DreamManifestationItemsAbility(AbilityCore<? extends DreamManifestationItemsAbility> core) {
      super(core);
   }

   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      target.m_7292_(new MobEffectInstance(BlitzUtilityEffects.SLEEP_PARALYSIS.get(), 40, 0));
      return true;
   }

   public float getPunchDamage() { return 15F; }
   public float getPunchCooldown() { return 240F; }
}

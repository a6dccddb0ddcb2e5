// Stand-in for CartAddon's FortunesBlessingAbility: for twenty seconds the Bake Danuki blesses itself and its allies close by (strength, speed, resistance, regeneration) and curses its enemies (weakness, slowness).
package net.brachiobombastudios.cartaddon.abilities.inubakedanuki;

import net.brachiobombastudios.cartaddon.StandInMod;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class FortunesBlessingAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<FortunesBlessingAbility>> INSTANCE = StandInMod.ability("fortunes_blessing", "Fortune's Blessing", AbilityType.ACTION, FortunesBlessingAbility::new);

   public FortunesBlessingAbility(AbilityCore<? extends FortunesBlessingAbility> core) {
      super(core, 0F, 400F, 1200F);
   }

   protected void duringBuff(LivingEntity entity) {
      if (entity.f_19797_ % 40 != 0 || entity.m_9236_().f_46443_) return;
      for (LivingEntity other : entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(8.0D), LivingEntity::m_6084_)) {
         boolean enemy = ModEntityPredicates.getEnemyFactions(entity).test(other);
         for (MobEffect effect : enemy ? new MobEffect[] { MobEffects.f_19613_, MobEffects.f_19597_ } : new MobEffect[] { MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19605_ })
            other.m_7292_(new MobEffectInstance(effect, 60, 0));
      }
   }
}

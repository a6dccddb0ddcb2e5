// Stand-in for Blitz Utility's FreezeOverAbility: a twenty second blizzard around its user that gives close enemies Frostbite and slows them.
package net.lanbetec.blitzutility.abilities.risuratatoskr;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class FreezeOverAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<FreezeOverAbility>> INSTANCE = StandInMod.ability("freeze_over", "Freeze Over", AbilityType.ACTION, FreezeOverAbility::new);
   public static final double RADIUS = 25.0D;

   public FreezeOverAbility(AbilityCore<? extends FreezeOverAbility> core) {
      super(core, 0F, 400F, 800F);
   }

   protected void duringBuff(LivingEntity entity) {
      if (entity.f_19797_ % 20 != 0 || entity.m_9236_().f_46443_) return;
      for (LivingEntity target : entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(RADIUS), ModEntityPredicates.getEnemyFactions(entity))) {
         target.m_7292_(new MobEffectInstance(ModEffects.FROSTBITE.get(), 60, 0));
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
      }
   }
}

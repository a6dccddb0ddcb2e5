// Stand-in for Blitz Utility's ImperialFlamesAbility: the Nue wraps itself in imperial flames for ten seconds, taking less damage and setting close enemies on fire.
package net.lanbetec.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class ImperialFlamesAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<ImperialFlamesAbility>> INSTANCE = StandInMod.ability("imperial_flames", "Imperial Flames", AbilityType.ACTION, ImperialFlamesAbility::new);

   public ImperialFlamesAbility(AbilityCore<? extends ImperialFlamesAbility> core) {
      super(core, 0.2F, 200F, 500F);
   }

   protected void duringBuff(LivingEntity entity) {
      if (entity.f_19797_ % 20 != 0 || entity.m_9236_().f_46443_) return;
      for (LivingEntity target : entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(5.0D), ModEntityPredicates.getEnemyFactions(entity)))
         target.m_20254_(3);
   }
}

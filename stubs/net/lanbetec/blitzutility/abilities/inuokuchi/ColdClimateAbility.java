// Stand-in for Blitz Utility's ColdClimateAbility: a passive that hardens the Okuchi no Makami (Resistance) while it stands in a cold biome.
package net.lanbetec.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;

public class ColdClimateAbility extends PassiveAbility {
   public static final RegistryObject<AbilityCore<ColdClimateAbility>> INSTANCE = StandInMod.ability("cold_climate", "Cold Climate", AbilityType.PASSIVE, ColdClimateAbility::new);

   public ColdClimateAbility(AbilityCore<? extends ColdClimateAbility> core) {
      super(core);
      this.addDuringPassiveEvent(entity -> {
         if (entity.f_19797_ % 20 == 0 && OkuchiHelper.isColdBiome(entity)) entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, false, false));
      });
   }
}

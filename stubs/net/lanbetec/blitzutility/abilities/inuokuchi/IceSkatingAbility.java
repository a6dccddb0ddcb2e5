// Stand-in for Blitz Utility's IceSkatingAbility: for ten seconds its user glides fast (the Ice Skating effect).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.StandInMod;
import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;

public class IceSkatingAbility extends StandInAbilities.Buff {
   public static final RegistryObject<AbilityCore<IceSkatingAbility>> INSTANCE = StandInMod.ability("ice_skating", "Ice Skating", AbilityType.ACTION, IceSkatingAbility::new);

   public IceSkatingAbility(AbilityCore<? extends IceSkatingAbility> core) {
      super(core, 0F, 200F, 300F);
   }

   protected void duringBuff(LivingEntity entity) {
      entity.m_7292_(new MobEffectInstance(BlitzUtilityEffects.ICE_SKATING.get(), 15, 0, false, false));
   }
}

// Stand-in for Blitz Utility's IcicleBarrageAbility: launches icicles that give Frostbite (a plain shot).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.effect.MobEffectInstance;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class IcicleBarrageAbility extends StandInAbilities.Shot {
   public IcicleBarrageAbility(AbilityCore<? extends IcicleBarrageAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 2.5F, 8F, 120F, () -> new MobEffectInstance(ModEffects.FROSTBITE.get(), 100, 0));
   }
}

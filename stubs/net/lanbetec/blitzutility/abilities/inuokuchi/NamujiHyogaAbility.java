// Stand-in for Blitz Utility's NamujiHyogaAbility: a glacier wave that freezes what it hits (a plain shot).
package net.lanbetec.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.effect.MobEffectInstance;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class NamujiHyogaAbility extends StandInAbilities.Shot {
   public NamujiHyogaAbility(AbilityCore<? extends NamujiHyogaAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 1.5F, 25F, 400F, () -> new MobEffectInstance(ModEffects.FROZEN.get(), 60, 0));
   }
}

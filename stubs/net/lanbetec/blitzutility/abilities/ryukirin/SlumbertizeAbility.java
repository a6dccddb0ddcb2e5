// Stand-in for Blitz Utility's SlumbertizeAbility: a small beam that puts its target to sleep with Sleep Paralysis (a plain shot).
package net.lanbetec.blitzutility.abilities.ryukirin;

import net.lanbetec.blitzutility.StandInMod;
import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.minecraft.world.effect.MobEffectInstance;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class SlumbertizeAbility extends StandInAbilities.Shot {
   public SlumbertizeAbility(AbilityCore<? extends SlumbertizeAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 3.0F, 2F, 300F, () -> new MobEffectInstance(BlitzUtilityEffects.SLEEP_PARALYSIS.get(), 100, 0));
   }
}

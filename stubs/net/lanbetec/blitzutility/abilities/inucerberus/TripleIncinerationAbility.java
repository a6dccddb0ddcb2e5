// Stand-in for Blitz Utility's TripleIncinerationAbility: a blast of hell flames that sets its target burning with Hell Flame (a plain shot).
package net.lanbetec.blitzutility.abilities.inucerberus;

import net.lanbetec.blitzutility.StandInMod;
import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.minecraft.world.effect.MobEffectInstance;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class TripleIncinerationAbility extends StandInAbilities.Shot {
   public TripleIncinerationAbility(AbilityCore<? extends TripleIncinerationAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 2.0F, 15F, 240F, () -> new MobEffectInstance(BlitzUtilityEffects.HELL_FLAME.get(), 100, 0));
   }
}

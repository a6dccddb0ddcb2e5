// Stand-in for Blitz Utility's ImperialVenomSerpentAbility: a venomous serpent sent at the target that poisons it (a plain shot).
package net.lanbetec.blitzutility.abilities.torinue;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ImperialVenomSerpentAbility extends StandInAbilities.Shot {
   public ImperialVenomSerpentAbility(AbilityCore<? extends ImperialVenomSerpentAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 2.0F, 16F, 240F, () -> new MobEffectInstance(MobEffects.f_19614_, 100, 0));
   }
}

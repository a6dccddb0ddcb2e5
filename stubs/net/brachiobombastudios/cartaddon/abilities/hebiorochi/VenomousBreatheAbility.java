// Stand-in for CartAddon's VenomousBreatheAbility: a cloud of venom breathed at the target that poisons it (a plain shot).
package net.brachiobombastudios.cartaddon.abilities.hebiorochi;

import net.brachiobombastudios.cartaddon.StandInMod;
import net.brachiobombastudios.cartaddon.init.CartEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.abilities.StandInAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;

public class VenomousBreatheAbility extends StandInAbilities.Shot {
   public static final RegistryObject<AbilityCore<VenomousBreatheAbility>> INSTANCE = StandInMod.ability("venomous_breathe", "Venomous Breathe", AbilityType.ACTION, VenomousBreatheAbility::new);

   public VenomousBreatheAbility(AbilityCore<? extends VenomousBreatheAbility> core) {
      super(core, StandInMod.ABILITY_PROJECTILE, 1.5F, 10F, 200F, () -> new MobEffectInstance(CartEffects.HEBI_POISON.get(), 100, 0));
   }
}

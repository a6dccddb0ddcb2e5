// Stand-in for Missing no Mi's Pin Down ability: held for a while, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PinDownAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PinDownAbility>> INSTANCE = register("pin_down", "Pin Down", PinDownAbility::new);
   public PinDownAbility(AbilityCore<? extends PinDownAbility> core) { super(core); this.hold(60).strike(3, 0.5F, 3).effect(SLOW, 40, 5).cooldown(160); }
}

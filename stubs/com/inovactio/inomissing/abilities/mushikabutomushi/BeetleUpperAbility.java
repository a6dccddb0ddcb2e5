// Stand-in for Missing no Mi's Beetle Upper ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.mushikabutomushi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BeetleUpperAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BeetleUpperAbility>> INSTANCE = register("beetle_upper", "Beetle Upper", BeetleUpperAbility::new);
   public BeetleUpperAbility(AbilityCore<? extends BeetleUpperAbility> core) { super(core); this.lunge(1.5F, 0.1F).strike(4, -1, 8).knock(0.2F, 1.0F).cooldown(140); }
}

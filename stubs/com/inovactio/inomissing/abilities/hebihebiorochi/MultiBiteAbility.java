// Stand-in for Missing no Mi's Multi Bite ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class MultiBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<MultiBiteAbility>> INSTANCE = register("multi_bite", "Multi Bite", MultiBiteAbility::new);
   public MultiBiteAbility(AbilityCore<? extends MultiBiteAbility> core) { super(core); this.strike(5, 0.3F, 7).cooldown(140); }
}

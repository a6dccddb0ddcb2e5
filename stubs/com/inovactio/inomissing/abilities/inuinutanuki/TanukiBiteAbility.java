// Stand-in for Missing no Mi's Tanuki Bite ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinutanuki;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TanukiBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TanukiBiteAbility>> INSTANCE = register("tanuki_bite", "Tanuki Bite", TanukiBiteAbility::new);
   public TanukiBiteAbility(AbilityCore<? extends TanukiBiteAbility> core) { super(core); this.strike(3, 0.5F, 6).cooldown(60); }
}

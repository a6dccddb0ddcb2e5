// Stand-in for Missing no Mi's Tsukami Otoshi ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TsukamiOtoshiAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TsukamiOtoshiAbility>> INSTANCE = register("tsukami_otoshi", "Tsukami Otoshi", TsukamiOtoshiAbility::new);
   public TsukamiOtoshiAbility(AbilityCore<? extends TsukamiOtoshiAbility> core) { super(core); this.strike(4, -1, 4).knock(0, 1.5F).cooldown(200); }
}

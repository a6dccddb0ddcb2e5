// Stand-in for Missing no Mi's Wing Gust ability: affects the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorieagle;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WingGustAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WingGustAbility>> INSTANCE = register("wing_gust", "Wing Gust", WingGustAbility::new);
   public WingGustAbility(AbilityCore<? extends WingGustAbility> core) { super(core); this.strike(8, 0.3F, 0).knock(2.5F, 0.4F).cooldown(160); }
}

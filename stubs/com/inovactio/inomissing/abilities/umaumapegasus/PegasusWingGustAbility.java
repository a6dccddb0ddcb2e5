// Stand-in for Missing no Mi's Wing Gust ability: affects the enemies in front of the user.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusWingGustAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusWingGustAbility>> INSTANCE = register("pegasus_wing_gust", "Wing Gust", PegasusWingGustAbility::new);
   public PegasusWingGustAbility(AbilityCore<? extends PegasusWingGustAbility> core) { super(core); this.strike(8, 0.3F, 0).knock(2.5F, 0.4F).cooldown(160); }
}

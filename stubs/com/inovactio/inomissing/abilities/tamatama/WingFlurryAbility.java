// Stand-in for Missing no Mi's Wing Flurry ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.tamatama;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WingFlurryAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WingFlurryAbility>> INSTANCE = register("tama_wing_flurry", "Wing Flurry", WingFlurryAbility::new);
   public WingFlurryAbility(AbilityCore<? extends WingFlurryAbility> core) { super(core); this.strike(5, 0, 6).knock(1.0F, 0.2F).cooldown(120); }
}

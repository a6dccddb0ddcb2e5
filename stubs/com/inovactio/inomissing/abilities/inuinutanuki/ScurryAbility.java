// Stand-in for Missing no Mi's Scurry ability: moves the user, gives the user effects.
package com.inovactio.inomissing.abilities.inuinutanuki;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ScurryAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ScurryAbility>> INSTANCE = register("scurry", "Scurry", ScurryAbility::new);
   public ScurryAbility(AbilityCore<? extends ScurryAbility> core) { super(core); this.lunge(1.5F, 0.1F).self(SPEED, 100, 1).cooldown(120); }
}

// Stand-in for Missing no Mi's Echolocation ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class EcholocationAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<EcholocationAbility>> INSTANCE = register("echolocation", "Echolocation", EcholocationAbility::new);
   public EcholocationAbility(AbilityCore<? extends EcholocationAbility> core) { super(core); this.strike(24, -1, 0).effect(GLOW, 100, 0).cooldown(200); }
}

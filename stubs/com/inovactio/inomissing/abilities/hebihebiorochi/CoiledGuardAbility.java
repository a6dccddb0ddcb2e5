// Stand-in for Missing no Mi's Coiled Guard ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class CoiledGuardAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<CoiledGuardAbility>> INSTANCE = register("coiled_guard", "Coiled Guard", CoiledGuardAbility::new);
   public CoiledGuardAbility(AbilityCore<? extends CoiledGuardAbility> core) { super(core); this.hold(200).self(RESIST, 20, 2).self(SLOW, 20, 2).cooldown(200); }
}

// Stand-in for Missing no Mi's Burrow ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.inuinutanuki;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BurrowAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BurrowAbility>> INSTANCE = register("burrow", "Burrow", BurrowAbility::new);
   public BurrowAbility(AbilityCore<? extends BurrowAbility> core) { super(core); this.hold(100).self(RESIST, 20, 3).cooldown(300); }
}

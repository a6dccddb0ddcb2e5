// Stand-in for Missing no Mi's Vanish ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.inuinukyubi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class VanishAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<VanishAbility>> INSTANCE = register("kyubi_vanish", "Vanish", VanishAbility::new);
   public VanishAbility(AbilityCore<? extends VanishAbility> core) { super(core); this.hold(100).self(INVIS, 20, 0).cooldown(300); }
}

// Stand-in for Missing no Mi's Nine Tails ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinukyubi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class NineTailsAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<NineTailsAbility>> INSTANCE = register("kyubi_nine_tails", "Nine Tails", NineTailsAbility::new);
   public NineTailsAbility(AbilityCore<? extends NineTailsAbility> core) { super(core); this.strike(4, 0.3F, 12).cooldown(160); }
}

// Stand-in for Missing no Mi's Fox Fire ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinukyubi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class FoxFireAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<FoxFireAbility>> INSTANCE = register("kyubi_fox_fire", "Fox Fire", FoxFireAbility::new);
   public FoxFireAbility(AbilityCore<? extends FoxFireAbility> core) { super(core); this.strike(20, 0.95F, 6).burn(4).cooldown(100); }
}

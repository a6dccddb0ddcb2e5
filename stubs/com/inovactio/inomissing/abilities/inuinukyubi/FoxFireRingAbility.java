// Stand-in for Missing no Mi's Fox Fire Ring ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.inuinukyubi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class FoxFireRingAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<FoxFireRingAbility>> INSTANCE = register("kyubi_fox_fire_ring", "Fox Fire Ring", FoxFireRingAbility::new);
   public FoxFireRingAbility(AbilityCore<? extends FoxFireRingAbility> core) { super(core); this.strike(6, -1, 6).burn(4).cooldown(200); }
}

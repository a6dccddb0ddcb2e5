// Stand-in for Missing no Mi's Wing Wall ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.toritorialbatross;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WingWallAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WingWallAbility>> INSTANCE = register("albatross_wing_wall", "Wing Wall", WingWallAbility::new);
   public WingWallAbility(AbilityCore<? extends WingWallAbility> core) { super(core); this.hold(160).self(RESIST, 20, 2).cooldown(220); }
}

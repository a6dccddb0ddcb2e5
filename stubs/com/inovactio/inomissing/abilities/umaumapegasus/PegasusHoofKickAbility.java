// Stand-in for Missing no Mi's Hoof Kick ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusHoofKickAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusHoofKickAbility>> INSTANCE = register("pegasus_hoof_kick", "Hoof Kick", PegasusHoofKickAbility::new);
   public PegasusHoofKickAbility(AbilityCore<? extends PegasusHoofKickAbility> core) { super(core); this.strike(3.5F, -1, 8).knock(1.8F, 0.3F).cooldown(120); }
}

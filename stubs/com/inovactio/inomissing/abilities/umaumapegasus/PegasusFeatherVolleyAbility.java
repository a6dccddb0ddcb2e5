// Stand-in for Missing no Mi's Feather Volley ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusFeatherVolleyAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusFeatherVolleyAbility>> INSTANCE = register("pegasus_feather_volley", "Feather Volley", PegasusFeatherVolleyAbility::new);
   public PegasusFeatherVolleyAbility(AbilityCore<? extends PegasusFeatherVolleyAbility> core) { super(core); this.strike(16, 0.9F, 6).cooldown(120); }
}

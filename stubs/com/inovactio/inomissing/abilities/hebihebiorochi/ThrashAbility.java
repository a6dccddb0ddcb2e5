// Stand-in for Missing no Mi's Thrash ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ThrashAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ThrashAbility>> INSTANCE = register("thrash", "Thrash", ThrashAbility::new);
   public ThrashAbility(AbilityCore<? extends ThrashAbility> core) { super(core); this.strike(6, 0, 8).knock(1.2F, 0.2F).cooldown(160); }
}

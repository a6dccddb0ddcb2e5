// Stand-in for Missing no Mi's Long Neck ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class LongNeckAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<LongNeckAbility>> INSTANCE = register("long_neck", "Long Neck", LongNeckAbility::new);
   public LongNeckAbility(AbilityCore<? extends LongNeckAbility> core) { super(core); this.strike(14, 0.95F, 8).cooldown(120); }
}

// Stand-in for Missing no Mi's Hane Tsubute ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HaneTsubuteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HaneTsubuteAbility>> INSTANCE = register("hane_tsubute", "Hane Tsubute", HaneTsubuteAbility::new);
   public HaneTsubuteAbility(AbilityCore<? extends HaneTsubuteAbility> core) { super(core); this.strike(18, 0.95F, 7).cooldown(100); }
}

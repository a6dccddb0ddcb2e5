// Stand-in for Missing no Mi's Hane Arashi ability: affects the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HaneArashiAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HaneArashiAbility>> INSTANCE = register("hane_arashi", "Hane Arashi", HaneArashiAbility::new);
   public HaneArashiAbility(AbilityCore<? extends HaneArashiAbility> core) { super(core); this.strike(8, 0.3F, 0).knock(2.0F, 0.3F).cooldown(140); }
}

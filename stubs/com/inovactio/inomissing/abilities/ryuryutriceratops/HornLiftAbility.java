// Stand-in for Missing no Mi's Horn Lift ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HornLiftAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HornLiftAbility>> INSTANCE = register("horn_lift", "Horn Lift", HornLiftAbility::new);
   public HornLiftAbility(AbilityCore<? extends HornLiftAbility> core) { super(core); this.strike(4, 0.5F, 6).knock(0.2F, 1.2F).cooldown(140); }
}

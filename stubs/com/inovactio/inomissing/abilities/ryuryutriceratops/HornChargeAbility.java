// Stand-in for Missing no Mi's Horn Charge ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HornChargeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HornChargeAbility>> INSTANCE = register("horn_charge", "Horn Charge", HornChargeAbility::new);
   public HornChargeAbility(AbilityCore<? extends HornChargeAbility> core) { super(core); this.lunge(2.2F, 0.1F).strike(4, -1, 10).knock(2.0F, 0.4F).cooldown(180); }
}

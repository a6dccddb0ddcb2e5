// Stand-in for Missing no Mi's Frill Flight ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class FrillFlightAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<FrillFlightAbility>> INSTANCE = register("frill_flight", "Frill Flight", FrillFlightAbility::new);
   public FrillFlightAbility(AbilityCore<? extends FrillFlightAbility> core) { super(core); this.hold(200).self(SLOW_FALL, 20, 0).self(SPEED, 20, 1).cooldown(200); }
}

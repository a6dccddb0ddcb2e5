// Stand-in for Missing no Mi's Pegasus Charge ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusChargeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusChargeAbility>> INSTANCE = register("pegasus_charge", "Pegasus Charge", PegasusChargeAbility::new);
   public PegasusChargeAbility(AbilityCore<? extends PegasusChargeAbility> core) { super(core); this.lunge(2.2F, 0.1F).strike(4, -1, 9).knock(1.5F, 0.3F).cooldown(180); }
}

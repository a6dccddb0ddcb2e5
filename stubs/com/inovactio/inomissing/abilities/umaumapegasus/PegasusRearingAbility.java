// Stand-in for Missing no Mi's Rearing ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusRearingAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusRearingAbility>> INSTANCE = register("pegasus_rearing", "Rearing", PegasusRearingAbility::new);
   public PegasusRearingAbility(AbilityCore<? extends PegasusRearingAbility> core) { super(core); this.strike(4, 0.3F, 8).knock(0.2F, 1.2F).cooldown(140); }
}

// Stand-in for Missing no Mi's Peck ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.tamatama;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PeckAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PeckAbility>> INSTANCE = register("tama_peck", "Peck", PeckAbility::new);
   public PeckAbility(AbilityCore<? extends PeckAbility> core) { super(core); this.strike(3, 0.5F, 5).cooldown(60); }
}

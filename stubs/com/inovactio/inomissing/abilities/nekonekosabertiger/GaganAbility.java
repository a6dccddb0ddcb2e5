// Stand-in for Missing no Mi's Gagan ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class GaganAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<GaganAbility>> INSTANCE = register("gagan", "Gagan", GaganAbility::new);
   public GaganAbility(AbilityCore<? extends GaganAbility> core) { super(core); this.strike(16, 0.95F, 9).cooldown(140); }
}

// Stand-in for Missing no Mi's Shigan Madara ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ShiganMadaraAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ShiganMadaraAbility>> INSTANCE = register("shigan_madara", "Shigan Madara", ShiganMadaraAbility::new);
   public ShiganMadaraAbility(AbilityCore<? extends ShiganMadaraAbility> core) { super(core); this.strike(4, 0.5F, 10).cooldown(140); }
}

// Stand-in for Missing no Mi's Marianette ability: affects the enemies in front of the user.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class MarianetteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<MarianetteAbility>> INSTANCE = register("marianette", "Marianette", MarianetteAbility::new);
   public MarianetteAbility(AbilityCore<? extends MarianetteAbility> core) { super(core); this.strike(12, 0.8F, 0).effect(SLOW, 100, 5).effect(WEAK, 100, 1).cooldown(300); }
}

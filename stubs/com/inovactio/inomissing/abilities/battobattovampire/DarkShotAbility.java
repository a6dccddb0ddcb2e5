// Stand-in for Missing no Mi's Dark Shot ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DarkShotAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DarkShotAbility>> INSTANCE = register("dark_shot", "Dark Shot", DarkShotAbility::new);
   public DarkShotAbility(AbilityCore<? extends DarkShotAbility> core) { super(core); this.strike(20, 0.95F, 6).effect(BLIND, 60, 0).cooldown(100); }
}

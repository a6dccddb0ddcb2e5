// Stand-in for Missing no Mi's Darkness ability: held for a while, affects the enemies around the user.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DarknessAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DarknessAbility>> INSTANCE = register("vampire_darkness", "Darkness", DarknessAbility::new);
   public DarknessAbility(AbilityCore<? extends DarknessAbility> core) { super(core); this.hold(200).strike(8, -1, 0).effect(BLIND, 40, 0).cooldown(400); }
}

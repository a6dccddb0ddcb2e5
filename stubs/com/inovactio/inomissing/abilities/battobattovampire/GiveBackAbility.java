// Stand-in for Missing no Mi's Give Back ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class GiveBackAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<GiveBackAbility>> INSTANCE = register("give_back", "Give Back", GiveBackAbility::new);
   public GiveBackAbility(AbilityCore<? extends GiveBackAbility> core) { super(core); this.strike(16, -1, 0).effect(REGEN, 100, 0).cooldown(200); }
}

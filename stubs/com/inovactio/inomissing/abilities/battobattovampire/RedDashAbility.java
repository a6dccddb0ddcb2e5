// Stand-in for Missing no Mi's Red Dash ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class RedDashAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<RedDashAbility>> INSTANCE = register("red_dash", "Red Dash", RedDashAbility::new);
   public RedDashAbility(AbilityCore<? extends RedDashAbility> core) { super(core); this.lunge(2.5F, 0.1F).strike(4, -1, 8).cooldown(120); }
}

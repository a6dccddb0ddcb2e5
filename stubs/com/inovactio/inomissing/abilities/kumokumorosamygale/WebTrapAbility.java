// Stand-in for Missing no Mi's Web Trap ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WebTrapAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WebTrapAbility>> INSTANCE = register("web_trap", "Web Trap", WebTrapAbility::new);
   public WebTrapAbility(AbilityCore<? extends WebTrapAbility> core) { super(core); this.strike(4, -1, 0).effect(SLOW, 100, 5).cooldown(240); }
}

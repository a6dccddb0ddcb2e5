// Stand-in for Missing no Mi's Devour ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DevourAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DevourAbility>> INSTANCE = register("devour", "Devour", DevourAbility::new);
   public DevourAbility(AbilityCore<? extends DevourAbility> core) { super(core); this.strike(4, 0.5F, 8).heal(0.5F).cooldown(160); }
}

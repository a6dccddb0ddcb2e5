// Stand-in for Missing no Mi's Wing Slash ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WingSlashAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WingSlashAbility>> INSTANCE = register("wing_slash", "Wing Slash", WingSlashAbility::new);
   public WingSlashAbility(AbilityCore<? extends WingSlashAbility> core) { super(core); this.strike(4, 0.3F, 8).knock(0.5F, 0.1F).cooldown(100); }
}

// Stand-in for Missing no Mi's Screech ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.toritorieagle;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ScreechAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ScreechAbility>> INSTANCE = register("screech", "Screech", ScreechAbility::new);
   public ScreechAbility(AbilityCore<? extends ScreechAbility> core) { super(core); this.strike(12, -1, 0).effect(SLOW, 100, 1).effect(WEAK, 100, 0).cooldown(240); }
}

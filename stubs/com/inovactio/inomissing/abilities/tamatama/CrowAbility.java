// Stand-in for Missing no Mi's Crow ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.tamatama;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class CrowAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<CrowAbility>> INSTANCE = register("tama_crow", "Crow", CrowAbility::new);
   public CrowAbility(AbilityCore<? extends CrowAbility> core) { super(core); this.strike(10, -1, 0).effect(WEAK, 100, 0).cooldown(200); }
}

// Stand-in for Missing no Mi's Mandible Bite ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushisuzumebachi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class MandibleBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<MandibleBiteAbility>> INSTANCE = register("mandible_bite", "Mandible Bite", MandibleBiteAbility::new);
   public MandibleBiteAbility(AbilityCore<? extends MandibleBiteAbility> core) { super(core); this.strike(3, 0.5F, 7).cooldown(80); }
}

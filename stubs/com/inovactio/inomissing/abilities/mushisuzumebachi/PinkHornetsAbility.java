// Stand-in for Missing no Mi's Pink Hornets ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushisuzumebachi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PinkHornetsAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PinkHornetsAbility>> INSTANCE = register("pink_hornets", "Pink Hornets", PinkHornetsAbility::new);
   public PinkHornetsAbility(AbilityCore<? extends PinkHornetsAbility> core) { super(core); this.strike(16, 0.8F, 4).effect(POISON, 100, 0).cooldown(200); }
}

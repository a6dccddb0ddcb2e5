// Stand-in for Missing no Mi's Gekko Jusshigan ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class GekkoJusshiganAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<GekkoJusshiganAbility>> INSTANCE = register("gekko_jusshigan", "Gekko Jusshigan", GekkoJusshiganAbility::new);
   public GekkoJusshiganAbility(AbilityCore<? extends GekkoJusshiganAbility> core) { super(core); this.lunge(1.8F, 0.3F).strike(4, 0.3F, 10).cooldown(160); }
}

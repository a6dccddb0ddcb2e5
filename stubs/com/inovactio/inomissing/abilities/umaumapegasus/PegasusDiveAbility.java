// Stand-in for Missing no Mi's Pegasus Dive ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusDiveAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusDiveAbility>> INSTANCE = register("pegasus_dive", "Pegasus Dive", PegasusDiveAbility::new);
   public PegasusDiveAbility(AbilityCore<? extends PegasusDiveAbility> core) { super(core); this.lunge(1.5F, 0.8F).strike(6, -1, 10).knock(1.2F, 0.4F).cooldown(200); }
}

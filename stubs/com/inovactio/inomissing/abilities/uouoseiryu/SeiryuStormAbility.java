// Stand-in for Missing no Mi's Seiryu Storm ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class SeiryuStormAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<SeiryuStormAbility>> INSTANCE = register("seiryu_thunder_roar", "Seiryu Storm", SeiryuStormAbility::new);
   public SeiryuStormAbility(AbilityCore<? extends SeiryuStormAbility> core) { super(core); this.strike(16, -1, 8).knock(0.5F, 0.6F).cooldown(300); }
}

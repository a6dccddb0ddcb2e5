// Stand-in for Missing no Mi's Dragon Tail Sweep ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DragonTailSweepAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DragonTailSweepAbility>> INSTANCE = register("seiryu_tail_sweep", "Dragon Tail Sweep", DragonTailSweepAbility::new);
   public DragonTailSweepAbility(AbilityCore<? extends DragonTailSweepAbility> core) { super(core); this.strike(8, -1, 10).knock(1.5F, 0.3F).cooldown(160); }
}

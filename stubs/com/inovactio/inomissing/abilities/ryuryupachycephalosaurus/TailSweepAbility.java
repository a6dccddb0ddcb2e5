// Stand-in for Missing no Mi's Tail Sweep ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TailSweepAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TailSweepAbility>> INSTANCE = register("tail_sweep", "Tail Sweep", TailSweepAbility::new);
   public TailSweepAbility(AbilityCore<? extends TailSweepAbility> core) { super(core); this.strike(5, -1, 7).knock(1.2F, 0.2F).cooldown(120); }
}

// Stand-in for Missing no Mi's Paddle Tail ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PaddleTailAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PaddleTailAbility>> INSTANCE = register("paddle_tail", "Paddle Tail", PaddleTailAbility::new);
   public PaddleTailAbility(AbilityCore<? extends PaddleTailAbility> core) { super(core); this.strike(7, -1, 9).knock(1.5F, 0.3F).cooldown(160); }
}

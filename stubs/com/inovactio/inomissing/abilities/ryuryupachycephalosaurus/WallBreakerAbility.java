// Stand-in for Missing no Mi's Wall Breaker ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WallBreakerAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WallBreakerAbility>> INSTANCE = register("wall_breaker", "Wall Breaker", WallBreakerAbility::new);
   public WallBreakerAbility(AbilityCore<? extends WallBreakerAbility> core) { super(core); this.lunge(2.0F, 0.1F).strike(4, -1, 10).effect(SLOW, 40, 3).cooldown(180); }
}

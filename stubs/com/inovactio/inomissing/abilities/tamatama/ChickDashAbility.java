// Stand-in for Missing no Mi's Chick Dash ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.tamatama;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ChickDashAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ChickDashAbility>> INSTANCE = register("tama_chick_dash", "Chick Dash", ChickDashAbility::new);
   public ChickDashAbility(AbilityCore<? extends ChickDashAbility> core) { super(core); this.lunge(1.8F, 0.1F).strike(3, -1, 4).cooldown(80); }
}

// Stand-in for Missing no Mi's Tail Swipe ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.inuinutanuki;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TailSwipeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TailSwipeAbility>> INSTANCE = register("tail_swipe", "Tail Swipe", TailSwipeAbility::new);
   public TailSwipeAbility(AbilityCore<? extends TailSwipeAbility> core) { super(core); this.strike(4, -1, 6).knock(1.0F, 0.2F).cooldown(100); }
}

// Stand-in for Missing no Mi's Big Bark ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.inuinudachshund;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BigBarkAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BigBarkAbility>> INSTANCE = register("big_bark", "Big Bark", BigBarkAbility::new);
   public BigBarkAbility(AbilityCore<? extends BigBarkAbility> core) { super(core); this.strike(8, -1, 0).knock(1.0F, 0.2F).effect(WEAK, 60, 0).cooldown(160); }
}

// Stand-in for Missing no Mi's Won't Let Go ability: held for a while, moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinudachshund;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class WontLetGoAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<WontLetGoAbility>> INSTANCE = register("wont_let_go", "Won't Let Go", WontLetGoAbility::new);
   public WontLetGoAbility(AbilityCore<? extends WontLetGoAbility> core) { super(core); this.lunge(1.2F, 0.2F).hold(100).strike(3, 0.3F, 3).effect(SLOW, 40, 1).cooldown(200); }
}

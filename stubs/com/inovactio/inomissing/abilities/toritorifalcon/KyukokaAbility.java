// Stand-in for Missing no Mi's Kyukoka ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KyukokaAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KyukokaAbility>> INSTANCE = register("kyukoka", "Kyukoka", KyukokaAbility::new);
   public KyukokaAbility(AbilityCore<? extends KyukokaAbility> core) { super(core); this.lunge(2.5F, -1.5F).strike(5, -1, 12).knock(1.2F, 0.5F).cooldown(200); }
}

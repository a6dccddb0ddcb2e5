// Stand-in for Missing no Mi's Kyukaku ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KyukakuAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KyukakuAbility>> INSTANCE = register("kyukaku", "Kyukaku", KyukakuAbility::new);
   public KyukakuAbility(AbilityCore<? extends KyukakuAbility> core) { super(core); this.strike(24, -1, 0).effect(GLOW, 200, 0).cooldown(300); }
}

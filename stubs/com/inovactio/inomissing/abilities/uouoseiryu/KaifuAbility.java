// Stand-in for Missing no Mi's Kaifu ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KaifuAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KaifuAbility>> INSTANCE = register("seiryu_kaifu", "Kaifu", KaifuAbility::new);
   public KaifuAbility(AbilityCore<? extends KaifuAbility> core) { super(core); this.strike(20, 0.9F, 10).cooldown(140); }
}

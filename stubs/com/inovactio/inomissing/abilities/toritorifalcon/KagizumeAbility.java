// Stand-in for Missing no Mi's Kagizume ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KagizumeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KagizumeAbility>> INSTANCE = register("kagizume", "Kagizume", KagizumeAbility::new);
   public KagizumeAbility(AbilityCore<? extends KagizumeAbility> core) { super(core); this.strike(4, 0.5F, 9).knock(0.2F, 0.8F).cooldown(140); }
}

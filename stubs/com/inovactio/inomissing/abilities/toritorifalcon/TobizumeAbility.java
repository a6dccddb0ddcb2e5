// Stand-in for Missing no Mi's Tobizume ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TobizumeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TobizumeAbility>> INSTANCE = register("tobizume", "Tobizume", TobizumeAbility::new);
   public TobizumeAbility(AbilityCore<? extends TobizumeAbility> core) { super(core); this.lunge(2.0F, 0.2F).strike(4, 0.3F, 9).cooldown(140); }
}

// Stand-in for Missing no Mi's Tamaceratops ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TamaceratopsAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TamaceratopsAbility>> INSTANCE = register("tamaceratops", "Tamaceratops", TamaceratopsAbility::new);
   public TamaceratopsAbility(AbilityCore<? extends TamaceratopsAbility> core) { super(core); this.lunge(2.2F, 0.2F).strike(4, -1, 10).knock(1.5F, 0.3F).cooldown(180); }
}

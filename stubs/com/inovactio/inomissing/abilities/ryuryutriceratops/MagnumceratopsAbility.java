// Stand-in for Missing no Mi's Magnumceratops ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class MagnumceratopsAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<MagnumceratopsAbility>> INSTANCE = register("magnumceratops", "Magnumceratops", MagnumceratopsAbility::new);
   public MagnumceratopsAbility(AbilityCore<? extends MagnumceratopsAbility> core) { super(core); this.lunge(2.0F, -1.0F).strike(6, -1, 12).knock(1.5F, 0.5F).cooldown(200); }
}

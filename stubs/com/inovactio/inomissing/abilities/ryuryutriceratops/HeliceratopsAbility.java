// Stand-in for Missing no Mi's Heliceratops ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HeliceratopsAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HeliceratopsAbility>> INSTANCE = register("heliceratops", "Heliceratops", HeliceratopsAbility::new);
   public HeliceratopsAbility(AbilityCore<? extends HeliceratopsAbility> core) { super(core); this.strike(4, 0.3F, 12).knock(1.2F, 0.4F).cooldown(160); }
}

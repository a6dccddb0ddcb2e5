// Stand-in for Missing no Mi's Horn Toss ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushikabutomushi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HornTossAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HornTossAbility>> INSTANCE = register("horn_toss", "Horn Toss", HornTossAbility::new);
   public HornTossAbility(AbilityCore<? extends HornTossAbility> core) { super(core); this.strike(3, 0.5F, 6).knock(-1.0F, 0.8F).cooldown(120); }
}

// Stand-in for Missing no Mi's Stinger ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushisuzumebachi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class StingerAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<StingerAbility>> INSTANCE = register("stinger", "Stinger", StingerAbility::new);
   public StingerAbility(AbilityCore<? extends StingerAbility> core) { super(core); this.strike(4, 0.6F, 8).effect(POISON, 80, 1).cooldown(100); }
}

// Stand-in for Missing no Mi's Rankyaku Koro ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class RankyakuKoroAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<RankyakuKoroAbility>> INSTANCE = register("rankyaku_koro", "Rankyaku Koro", RankyakuKoroAbility::new);
   public RankyakuKoroAbility(AbilityCore<? extends RankyakuKoroAbility> core) { super(core); this.strike(20, 0.9F, 10).cooldown(140); }
}

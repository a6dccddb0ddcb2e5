// Stand-in for Missing no Mi's Earth Splitter ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hitohitoonyudo;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class EarthSplitterAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<EarthSplitterAbility>> INSTANCE = register("earth_splitter", "Earth Splitter", EarthSplitterAbility::new);
   public EarthSplitterAbility(AbilityCore<? extends EarthSplitterAbility> core) { super(core); this.strike(10, 0.8F, 14).knock(0.5F, 0.6F).cooldown(200); }
}

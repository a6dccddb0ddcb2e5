// Stand-in for Missing no Mi's Horn Dive ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.mushikabutomushi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HornDiveAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HornDiveAbility>> INSTANCE = register("horn_dive", "Horn Dive", HornDiveAbility::new);
   public HornDiveAbility(AbilityCore<? extends HornDiveAbility> core) { super(core); this.lunge(2.0F, -1.0F).strike(5, -1, 10).knock(1.0F, 0.5F).cooldown(160); }
}

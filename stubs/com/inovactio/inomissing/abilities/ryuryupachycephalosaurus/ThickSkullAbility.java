// Stand-in for Missing no Mi's Thick Skull ability: a passive that keeps its owner resistant to blows.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.MissingPassive;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
public class ThickSkullAbility extends MissingPassive {
   public static final RegistryObject<AbilityCore<ThickSkullAbility>> INSTANCE = MissingAbility.register("thick_skull", "Thick Skull", AbilityType.PASSIVE, ThickSkullAbility::new);
   public ThickSkullAbility(AbilityCore<? extends ThickSkullAbility> core) { super(core); this.self(MissingAbility.RESIST, 40, 0); }
}

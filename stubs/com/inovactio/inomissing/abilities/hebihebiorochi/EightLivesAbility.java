// Stand-in for Missing no Mi's Eight Lives ability: a passive that keeps its owner resistant to blows.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.MissingPassive;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
public class EightLivesAbility extends MissingPassive {
   public static final RegistryObject<AbilityCore<EightLivesAbility>> INSTANCE = MissingAbility.register("eight_lives", "Eight Lives", AbilityType.PASSIVE, EightLivesAbility::new);
   public EightLivesAbility(AbilityCore<? extends EightLivesAbility> core) { super(core); this.self(MissingAbility.RESIST, 40, 0); }
}

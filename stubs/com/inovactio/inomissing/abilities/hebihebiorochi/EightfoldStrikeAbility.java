// Stand-in for Missing no Mi's Eightfold Strike ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class EightfoldStrikeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<EightfoldStrikeAbility>> INSTANCE = register("eightfold_strike", "Eightfold Strike", EightfoldStrikeAbility::new);
   public EightfoldStrikeAbility(AbilityCore<? extends EightfoldStrikeAbility> core) { super(core); this.strike(4, 0.5F, 12).knock(1.5F, 0.3F).cooldown(160); }
}

// Stand-in for Missing no Mi's Toboe ability: affects the enemies around the user, gives the user effects.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ToboeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ToboeAbility>> INSTANCE = register("toboe", "Toboe", ToboeAbility::new);
   public ToboeAbility(AbilityCore<? extends ToboeAbility> core) { super(core); this.strike(12, -1, 0).effect(WEAK, 100, 0).self(STRENGTH, 200, 0).cooldown(300); }
}

// Stand-in for Missing no Mi's Cocoon ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class CocoonAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<CocoonAbility>> INSTANCE = register("cocoon", "Cocoon", CocoonAbility::new);
   public CocoonAbility(AbilityCore<? extends CocoonAbility> core) { super(core); this.hold(100).self(RESIST, 20, 3).self(REGEN, 20, 0).cooldown(300); }
}

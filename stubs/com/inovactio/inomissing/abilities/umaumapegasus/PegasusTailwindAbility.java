// Stand-in for Missing no Mi's Tailwind ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.umaumapegasus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PegasusTailwindAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PegasusTailwindAbility>> INSTANCE = register("pegasus_tailwind", "Tailwind", PegasusTailwindAbility::new);
   public PegasusTailwindAbility(AbilityCore<? extends PegasusTailwindAbility> core) { super(core); this.hold(200).self(SPEED, 20, 2).cooldown(240); }
}

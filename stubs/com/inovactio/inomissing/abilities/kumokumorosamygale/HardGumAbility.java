// Stand-in for Missing no Mi's Hard Gum ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HardGumAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HardGumAbility>> INSTANCE = register("hard_gum", "Hard Gum", HardGumAbility::new);
   public HardGumAbility(AbilityCore<? extends HardGumAbility> core) { super(core); this.hold(200).self(RESIST, 20, 1).cooldown(240); }
}

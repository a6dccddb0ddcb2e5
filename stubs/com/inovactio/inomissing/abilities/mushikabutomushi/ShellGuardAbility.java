// Stand-in for Missing no Mi's Shell Guard ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.mushikabutomushi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ShellGuardAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ShellGuardAbility>> INSTANCE = register("shell_guard", "Shell Guard", ShellGuardAbility::new);
   public ShellGuardAbility(AbilityCore<? extends ShellGuardAbility> core) { super(core); this.hold(160).self(RESIST, 20, 2).cooldown(240); }
}

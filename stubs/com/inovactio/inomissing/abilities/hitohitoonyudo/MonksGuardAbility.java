// Stand-in for Missing no Mi's Monk's Guard ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.hitohitoonyudo;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class MonksGuardAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<MonksGuardAbility>> INSTANCE = register("monks_guard", "Monk's Guard", MonksGuardAbility::new);
   public MonksGuardAbility(AbilityCore<? extends MonksGuardAbility> core) { super(core); this.hold(200).self(RESIST, 20, 2).self(SLOW, 20, 1).cooldown(200); }
}

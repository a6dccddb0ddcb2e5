// Stand-in for Missing no Mi's Draining Bite ability: hurts the enemies in front of the user, gives the user effects.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DrainingBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DrainingBiteAbility>> INSTANCE = register("draining_bite", "Draining Bite", DrainingBiteAbility::new);
   public DrainingBiteAbility(AbilityCore<? extends DrainingBiteAbility> core) { super(core); this.strike(3, 0.5F, 6).effect(WEAK, 100, 0).effect(SLOW, 100, 0).heal(0.5F).self(STRENGTH, 200, 0).cooldown(160); }
}

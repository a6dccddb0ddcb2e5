// Stand-in for Missing no Mi's Long Thrust ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hitohitoonyudo;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class LongThrustAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<LongThrustAbility>> INSTANCE = register("long_thrust", "Long Thrust", LongThrustAbility::new);
   public LongThrustAbility(AbilityCore<? extends LongThrustAbility> core) { super(core); this.strike(10, 0.9F, 10).knock(1.5F, 0.1F).cooldown(140); }
}

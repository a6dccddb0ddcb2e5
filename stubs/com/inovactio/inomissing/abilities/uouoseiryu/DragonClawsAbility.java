// Stand-in for Missing no Mi's Dragon Claws ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DragonClawsAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DragonClawsAbility>> INSTANCE = register("seiryu_claws", "Dragon Claws", DragonClawsAbility::new);
   public DragonClawsAbility(AbilityCore<? extends DragonClawsAbility> core) { super(core); this.strike(4, 0.3F, 10).cooldown(100); }
}

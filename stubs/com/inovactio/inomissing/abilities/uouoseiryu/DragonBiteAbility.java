// Stand-in for Missing no Mi's Dragon Bite ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DragonBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DragonBiteAbility>> INSTANCE = register("seiryu_bite", "Dragon Bite", DragonBiteAbility::new);
   public DragonBiteAbility(AbilityCore<? extends DragonBiteAbility> core) { super(core); this.strike(4, 0.5F, 12).cooldown(100); }
}

// Stand-in for Missing no Mi's Shippu ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ShippuAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ShippuAbility>> INSTANCE = register("shippu", "Shippu", ShippuAbility::new);
   public ShippuAbility(AbilityCore<? extends ShippuAbility> core) { super(core); this.lunge(2.5F, 0.1F).strike(4, -1, 6).cooldown(100); }
}

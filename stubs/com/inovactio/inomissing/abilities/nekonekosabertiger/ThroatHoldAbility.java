// Stand-in for Missing no Mi's Throat Hold ability: held for a while, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ThroatHoldAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ThroatHoldAbility>> INSTANCE = register("throat_hold", "Throat Hold", ThroatHoldAbility::new);
   public ThroatHoldAbility(AbilityCore<? extends ThroatHoldAbility> core) { super(core); this.hold(80).strike(3, 0.5F, 3).effect(SLOW, 40, 5).cooldown(200); }
}

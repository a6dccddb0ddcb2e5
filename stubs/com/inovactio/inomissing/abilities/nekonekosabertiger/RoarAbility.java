// Stand-in for Missing no Mi's Roar ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class RoarAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<RoarAbility>> INSTANCE = register("roar", "Roar", RoarAbility::new);
   public RoarAbility(AbilityCore<? extends RoarAbility> core) { super(core); this.strike(10, -1, 0).knock(1.2F, 0.2F).effect(WEAK, 100, 0).cooldown(240); }
}

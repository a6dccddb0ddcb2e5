// Stand-in for Missing no Mi's Venom Spray ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushisuzumebachi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class VenomSprayAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<VenomSprayAbility>> INSTANCE = register("venom_spray", "Venom Spray", VenomSprayAbility::new);
   public VenomSprayAbility(AbilityCore<? extends VenomSprayAbility> core) { super(core); this.strike(6, 0.5F, 2).effect(BLIND, 60, 0).effect(SLOW, 60, 1).effect(POISON, 60, 0).cooldown(160); }
}

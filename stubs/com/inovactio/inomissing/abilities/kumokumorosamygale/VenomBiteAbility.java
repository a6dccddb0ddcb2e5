// Stand-in for Missing no Mi's Venom Bite ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class VenomBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<VenomBiteAbility>> INSTANCE = register("venom_bite", "Venom Bite", VenomBiteAbility::new);
   public VenomBiteAbility(AbilityCore<? extends VenomBiteAbility> core) { super(core); this.strike(3, 0.5F, 6).effect(POISON, 100, 1).cooldown(120); }
}

// Stand-in for Missing no Mi's Saber Bite ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class SaberBiteAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<SaberBiteAbility>> INSTANCE = register("saber_bite", "Saber Bite", SaberBiteAbility::new);
   public SaberBiteAbility(AbilityCore<? extends SaberBiteAbility> core) { super(core); this.strike(3, 0.5F, 9).cooldown(100); }
}

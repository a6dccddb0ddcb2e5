// Stand-in for Missing no Mi's Shred ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ShredAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ShredAbility>> INSTANCE = register("shred", "Shred", ShredAbility::new);
   public ShredAbility(AbilityCore<? extends ShredAbility> core) { super(core); this.strike(4, 0.3F, 10).cooldown(140); }
}

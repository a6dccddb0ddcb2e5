// Stand-in for Missing no Mi's Claw Rake ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ClawRakeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ClawRakeAbility>> INSTANCE = register("claw_rake", "Claw Rake", ClawRakeAbility::new);
   public ClawRakeAbility(AbilityCore<? extends ClawRakeAbility> core) { super(core); this.strike(4, 0.3F, 8).knock(1.0F, 0.1F).cooldown(120); }
}

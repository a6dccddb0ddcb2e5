// Stand-in for Missing no Mi's Skull Smash ability: a running charge that smashes the enemies it runs into.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.RunningSmashAbility;
public class SkullSmashAbility extends RunningSmashAbility {
   public static final RegistryObject<AbilityCore<SkullSmashAbility>> INSTANCE = MissingAbility.register("skull_smash", "Skull Smash", AbilityType.PASSIVE, SkullSmashAbility::new);
   public SkullSmashAbility(AbilityCore<? extends SkullSmashAbility> core) { super(core, 1.5F, 5.0F); }
}

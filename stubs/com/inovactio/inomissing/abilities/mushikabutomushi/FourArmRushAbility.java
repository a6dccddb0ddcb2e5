// Stand-in for Missing no Mi's Four Arm Rush ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushikabutomushi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class FourArmRushAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<FourArmRushAbility>> INSTANCE = register("four_arm_rush", "Four Arm Rush", FourArmRushAbility::new);
   public FourArmRushAbility(AbilityCore<? extends FourArmRushAbility> core) { super(core); this.strike(4, 0.5F, 12).knock(1.5F, 0.2F).cooldown(160); }
}

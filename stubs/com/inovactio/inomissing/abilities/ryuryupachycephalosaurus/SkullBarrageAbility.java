// Stand-in for Missing no Mi's Skull Barrage ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class SkullBarrageAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<SkullBarrageAbility>> INSTANCE = register("skull_barrage", "Skull Barrage", SkullBarrageAbility::new);
   public SkullBarrageAbility(AbilityCore<? extends SkullBarrageAbility> core) { super(core); this.strike(3, 0.5F, 12).knock(1.2F, 0.2F).effect(SLOW, 40, 3).cooldown(160); }
}

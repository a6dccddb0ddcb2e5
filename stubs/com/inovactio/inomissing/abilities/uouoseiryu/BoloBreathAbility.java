// Stand-in for Missing no Mi's Bolo Breath ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BoloBreathAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BoloBreathAbility>> INSTANCE = register("seiryu_bolo_breath", "Bolo Breath", BoloBreathAbility::new);
   public BoloBreathAbility(AbilityCore<? extends BoloBreathAbility> core) { super(core); this.strike(24, 0.9F, 12).burn(5).cooldown(200); }
}

// Stand-in for Missing no Mi's Dread Gaze ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.hitohitoonyudo;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class DreadGazeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<DreadGazeAbility>> INSTANCE = register("dread_gaze", "Dread Gaze", DreadGazeAbility::new);
   public DreadGazeAbility(AbilityCore<? extends DreadGazeAbility> core) { super(core); this.strike(10, -1, 0).effect(WEAK, 100, 1).effect(SLOW, 100, 1).cooldown(240); }
}

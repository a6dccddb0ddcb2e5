// Stand-in for Missing no Mi's Jaw Crush ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class JawCrushAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<JawCrushAbility>> INSTANCE = register("jaw_crush", "Jaw Crush", JawCrushAbility::new);
   public JawCrushAbility(AbilityCore<? extends JawCrushAbility> core) { super(core); this.strike(4, 0.5F, 14).cooldown(140); }
}

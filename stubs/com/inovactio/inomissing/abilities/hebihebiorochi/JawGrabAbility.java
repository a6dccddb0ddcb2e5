// Stand-in for Missing no Mi's Jaw Grab ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hebihebiorochi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class JawGrabAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<JawGrabAbility>> INSTANCE = register("jaw_grab", "Jaw Grab", JawGrabAbility::new);
   public JawGrabAbility(AbilityCore<? extends JawGrabAbility> core) { super(core); this.strike(6, 0.7F, 6).effect(SLOW, 60, 4).cooldown(160); }
}

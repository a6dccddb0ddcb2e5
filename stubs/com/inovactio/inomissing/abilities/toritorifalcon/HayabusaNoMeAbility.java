// Stand-in for Missing no Mi's Hayabusa no Me ability: affects the enemies around the user.
package com.inovactio.inomissing.abilities.toritorifalcon;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class HayabusaNoMeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<HayabusaNoMeAbility>> INSTANCE = register("hayabusa_no_me", "Hayabusa no Me", HayabusaNoMeAbility::new);
   public HayabusaNoMeAbility(AbilityCore<? extends HayabusaNoMeAbility> core) { super(core); this.strike(32, -1, 0).effect(GLOW, 200, 0).cooldown(300); }
}

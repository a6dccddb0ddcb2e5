// Stand-in for Missing no Mi's Ul Zugan ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class UlZuganAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<UlZuganAbility>> INSTANCE = register("ul_zugan", "Ul Zugan", UlZuganAbility::new);
   public UlZuganAbility(AbilityCore<? extends UlZuganAbility> core) { super(core); this.lunge(1.8F, 0.4F).strike(4, 0.3F, 10).cooldown(140); }
}

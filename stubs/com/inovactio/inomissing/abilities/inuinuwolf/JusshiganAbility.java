// Stand-in for Missing no Mi's Jusshigan ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class JusshiganAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<JusshiganAbility>> INSTANCE = register("jusshigan", "Jusshigan", JusshiganAbility::new);
   public JusshiganAbility(AbilityCore<? extends JusshiganAbility> core) { super(core); this.strike(3, 0.5F, 9).cooldown(120); }
}

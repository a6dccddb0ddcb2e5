// Stand-in for Missing no Mi's Numbing Sting ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.mushisuzumebachi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class NumbingStingAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<NumbingStingAbility>> INSTANCE = register("numbing_sting", "Numbing Sting", NumbingStingAbility::new);
   public NumbingStingAbility(AbilityCore<? extends NumbingStingAbility> core) { super(core); this.strike(3, 0.5F, 5).effect(SLOW, 80, 3).cooldown(120); }
}

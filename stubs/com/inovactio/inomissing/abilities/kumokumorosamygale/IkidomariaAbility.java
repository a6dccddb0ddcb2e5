// Stand-in for Missing no Mi's Ikidomaria ability: affects the enemies in front of the user.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class IkidomariaAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<IkidomariaAbility>> INSTANCE = register("ikidomaria", "Ikidomaria", IkidomariaAbility::new);
   public IkidomariaAbility(AbilityCore<? extends IkidomariaAbility> core) { super(core); this.strike(8, 0.5F, 0).effect(SLOW, 100, 3).cooldown(200); }
}

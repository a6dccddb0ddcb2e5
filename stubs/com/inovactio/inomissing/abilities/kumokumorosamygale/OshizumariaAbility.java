// Stand-in for Missing no Mi's Oshizumaria ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class OshizumariaAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<OshizumariaAbility>> INSTANCE = register("oshizumaria", "Oshizumaria", OshizumariaAbility::new);
   public OshizumariaAbility(AbilityCore<? extends OshizumariaAbility> core) { super(core); this.strike(10, 0.8F, 8).effect(SLOW, 60, 2).cooldown(200); }
}

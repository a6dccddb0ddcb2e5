// Stand-in for Missing no Mi's Ul Meteor ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryupachycephalosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class UlMeteorAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<UlMeteorAbility>> INSTANCE = register("ul_meteor", "Ul Meteor", UlMeteorAbility::new);
   public UlMeteorAbility(AbilityCore<? extends UlMeteorAbility> core) { super(core); this.strike(3, 0.5F, 12).cooldown(160); }
}

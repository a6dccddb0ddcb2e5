// Stand-in for Missing no Mi's Giant's Stomp ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.hitohitoonyudo;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class GiantsStompAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<GiantsStompAbility>> INSTANCE = register("giants_stomp", "Giant's Stomp", GiantsStompAbility::new);
   public GiantsStompAbility(AbilityCore<? extends GiantsStompAbility> core) { super(core); this.strike(8, -1, 10).effect(SLOW, 60, 2).cooldown(200); }
}

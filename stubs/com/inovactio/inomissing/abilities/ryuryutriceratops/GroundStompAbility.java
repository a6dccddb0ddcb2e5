// Stand-in for Missing no Mi's Ground Stomp ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class GroundStompAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<GroundStompAbility>> INSTANCE = register("ground_stomp", "Ground Stomp", GroundStompAbility::new);
   public GroundStompAbility(AbilityCore<? extends GroundStompAbility> core) { super(core); this.strike(7, -1, 8).knock(1.0F, 0.3F).effect(SLOW, 60, 2).cooldown(180); }
}

// Stand-in for Missing no Mi's Kamitsuki ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KamitsukiAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KamitsukiAbility>> INSTANCE = register("kamitsuki", "Kamitsuki", KamitsukiAbility::new);
   public KamitsukiAbility(AbilityCore<? extends KamitsukiAbility> core) { super(core); this.lunge(1.5F, 0.3F).strike(4, 0.3F, 8).cooldown(120); }
}

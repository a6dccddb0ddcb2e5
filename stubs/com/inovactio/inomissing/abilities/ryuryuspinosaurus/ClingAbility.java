// Stand-in for Missing no Mi's Cling ability: held for a while, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ClingAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ClingAbility>> INSTANCE = register("cling", "Cling", ClingAbility::new);
   public ClingAbility(AbilityCore<? extends ClingAbility> core) { super(core); this.hold(100).strike(3, 0.5F, 3).effect(SLOW, 40, 2).cooldown(200); }
}

// Stand-in for Missing no Mi's Crushing Leap ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class CrushingLeapAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<CrushingLeapAbility>> INSTANCE = register("crushing_leap", "Crushing Leap", CrushingLeapAbility::new);
   public CrushingLeapAbility(AbilityCore<? extends CrushingLeapAbility> core) { super(core); this.lunge(1.2F, 1.0F).strike(6, -1, 10).knock(1.2F, 0.3F).cooldown(200); }
}

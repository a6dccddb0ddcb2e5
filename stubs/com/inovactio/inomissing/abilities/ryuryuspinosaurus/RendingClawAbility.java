// Stand-in for Missing no Mi's Rending Claw ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class RendingClawAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<RendingClawAbility>> INSTANCE = register("rending_claw", "Rending Claw", RendingClawAbility::new);
   public RendingClawAbility(AbilityCore<? extends RendingClawAbility> core) { super(core); this.strike(4, 0.3F, 9).knock(0.8F, 0.6F).cooldown(140); }
}

// Stand-in for Missing no Mi's Great Sweep ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.hitohitoonyudo;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class GreatSweepAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<GreatSweepAbility>> INSTANCE = register("great_sweep", "Great Sweep", GreatSweepAbility::new);
   public GreatSweepAbility(AbilityCore<? extends GreatSweepAbility> core) { super(core); this.strike(6, 0, 10).knock(1.2F, 0.2F).cooldown(140); }
}

// Stand-in for Missing no Mi's Pounce ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class PounceAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<PounceAbility>> INSTANCE = register("pounce", "Pounce", PounceAbility::new);
   public PounceAbility(AbilityCore<? extends PounceAbility> core) { super(core); this.lunge(1.8F, 0.4F).strike(4, 0.3F, 6).effect(SLOW, 40, 5).cooldown(160); }
}

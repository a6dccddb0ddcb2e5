// Stand-in for Missing no Mi's Tail Grab ability: hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TailGrabAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TailGrabAbility>> INSTANCE = register("seiryu_tail_grab", "Tail Grab", TailGrabAbility::new);
   public TailGrabAbility(AbilityCore<? extends TailGrabAbility> core) { super(core); this.strike(10, 0.8F, 6).effect(SLOW, 60, 4).cooldown(160); }
}

// Stand-in for Missing no Mi's Evasive Leap ability: moves the user, gives the user effects.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class EvasiveLeapAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<EvasiveLeapAbility>> INSTANCE = register("evasive_leap", "Evasive Leap", EvasiveLeapAbility::new);
   public EvasiveLeapAbility(AbilityCore<? extends EvasiveLeapAbility> core) { super(core); this.lunge(-1.5F, 0.5F).self(RESIST, 20, 4).cooldown(160); }
}

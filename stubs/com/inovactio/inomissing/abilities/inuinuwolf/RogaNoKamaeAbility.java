// Stand-in for Missing no Mi's Roga no Kamae ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.inuinuwolf;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class RogaNoKamaeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<RogaNoKamaeAbility>> INSTANCE = register("tekkai_kenpo_roga_no_kamae", "Roga no Kamae", RogaNoKamaeAbility::new);
   public RogaNoKamaeAbility(AbilityCore<? extends RogaNoKamaeAbility> core) { super(core); this.hold(200).self(RESIST, 20, 1).self(SLOW, 20, 0).cooldown(240); }
}

// Stand-in for Missing no Mi's Kaen Daiko ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KaenDaikoAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KaenDaikoAbility>> INSTANCE = register("seiryu_kaen_daiko", "Kaen Daiko", KaenDaikoAbility::new);
   public KaenDaikoAbility(AbilityCore<? extends KaenDaikoAbility> core) { super(core); this.hold(100).self(FIRE_RES, 20, 0).self(RESIST, 20, 2).cooldown(300); }
}

// Stand-in for Missing no Mi's Frenzy ability: a passive that keeps its owner strengthened.
package com.inovactio.inomissing.abilities.ryuryuspinosaurus;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.MissingPassive;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
public class FrenzyAbility extends MissingPassive {
   public static final RegistryObject<AbilityCore<FrenzyAbility>> INSTANCE = MissingAbility.register("frenzy", "Frenzy", AbilityType.PASSIVE, FrenzyAbility::new);
   public FrenzyAbility(AbilityCore<? extends FrenzyAbility> core) { super(core); this.self(MissingAbility.STRENGTH, 40, 0); }
}

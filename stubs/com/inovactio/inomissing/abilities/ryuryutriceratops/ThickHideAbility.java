// Stand-in for Missing no Mi's Thick Hide ability: a passive that keeps its owner resistant to blows.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.MissingPassive;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
public class ThickHideAbility extends MissingPassive {
   public static final RegistryObject<AbilityCore<ThickHideAbility>> INSTANCE = MissingAbility.register("thick_hide", "Thick Hide", AbilityType.PASSIVE, ThickHideAbility::new);
   public ThickHideAbility(AbilityCore<? extends ThickHideAbility> core) { super(core); this.self(MissingAbility.RESIST, 40, 1); }
}

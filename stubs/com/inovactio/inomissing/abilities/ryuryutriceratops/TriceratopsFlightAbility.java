// Stand-in for Missing no Mi's Triceratops Flight ability: a passive that lets its owner fall slowly.
package com.inovactio.inomissing.abilities.ryuryutriceratops;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.MissingPassive;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
public class TriceratopsFlightAbility extends MissingPassive {
   public static final RegistryObject<AbilityCore<TriceratopsFlightAbility>> INSTANCE = MissingAbility.register("triceratops_flight", "Triceratops Flight", AbilityType.PASSIVE, TriceratopsFlightAbility::new);
   public TriceratopsFlightAbility(AbilityCore<? extends TriceratopsFlightAbility> core) { super(core); this.self(MissingAbility.SLOW_FALL, 40, 0); }
}

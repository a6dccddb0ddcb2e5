// Stand-in for Missing no Mi's Beetle Ram ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.mushikabutomushi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BeetleRamAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BeetleRamAbility>> INSTANCE = register("beetle_ram", "Beetle Ram", BeetleRamAbility::new);
   public BeetleRamAbility(AbilityCore<? extends BeetleRamAbility> core) { super(core); this.lunge(2.0F, 0.1F).strike(4, -1, 8).knock(1.5F, 0.2F).cooldown(140); }
}

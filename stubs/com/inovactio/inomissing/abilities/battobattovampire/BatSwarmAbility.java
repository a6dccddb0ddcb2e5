// Stand-in for Missing no Mi's Swarm of Bats ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.battobattovampire;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BatSwarmAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BatSwarmAbility>> INSTANCE = register("bat_swarm", "Swarm of Bats", BatSwarmAbility::new);
   public BatSwarmAbility(AbilityCore<? extends BatSwarmAbility> core) { super(core); this.hold(100).self(RESIST, 20, 3).self(INVIS, 20, 0).cooldown(300); }
}

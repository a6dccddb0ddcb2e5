// Stand-in for Missing no Mi's Play Dead ability: held for a while, gives the user effects.
package com.inovactio.inomissing.abilities.inuinutanuki;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TanukiPlayDeadAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TanukiPlayDeadAbility>> INSTANCE = register("play_dead", "Play Dead", TanukiPlayDeadAbility::new);
   public TanukiPlayDeadAbility(AbilityCore<? extends TanukiPlayDeadAbility> core) { super(core); this.hold(100).self(REGEN, 20, 1).self(INVIS, 20, 0).cooldown(400); }
}

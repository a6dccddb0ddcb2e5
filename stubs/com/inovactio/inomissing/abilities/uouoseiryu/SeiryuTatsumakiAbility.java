// Stand-in for Missing no Mi's Tatsumaki ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.uouoseiryu;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class SeiryuTatsumakiAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<SeiryuTatsumakiAbility>> INSTANCE = register("seiryu_tatsumaki", "Tatsumaki", SeiryuTatsumakiAbility::new);
   public SeiryuTatsumakiAbility(AbilityCore<? extends SeiryuTatsumakiAbility> core) { super(core); this.strike(12, -1, 6).knock(0, 1.2F).cooldown(240); }
}

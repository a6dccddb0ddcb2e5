// Stand-in for Missing no Mi's Tail Sweep ability: hurts the enemies around the user.
package com.inovactio.inomissing.abilities.inuinukyubi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class KyubiTailSweepAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KyubiTailSweepAbility>> INSTANCE = register("kyubi_tail_sweep", "Tail Sweep", KyubiTailSweepAbility::new);
   public KyubiTailSweepAbility(AbilityCore<? extends KyubiTailSweepAbility> core) { super(core); this.strike(6, -1, 8).knock(1.2F, 0.2F).cooldown(140); }
}

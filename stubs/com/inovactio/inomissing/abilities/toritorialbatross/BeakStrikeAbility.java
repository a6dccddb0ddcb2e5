// Stand-in for Missing no Mi's Beak Strike ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorialbatross;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class BeakStrikeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<BeakStrikeAbility>> INSTANCE = register("albatross_beak_strike", "Beak Strike", BeakStrikeAbility::new);
   public BeakStrikeAbility(AbilityCore<? extends BeakStrikeAbility> core) { super(core); this.lunge(1.8F, 0.2F).strike(4, 0.3F, 9).cooldown(140); }
}

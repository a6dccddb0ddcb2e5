// Stand-in for Missing no Mi's Talon Strike ability: moves the user, hurts the enemies in front of the user.
package com.inovactio.inomissing.abilities.toritorieagle;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TalonStrikeAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TalonStrikeAbility>> INSTANCE = register("talon_strike", "Talon Strike", TalonStrikeAbility::new);
   public TalonStrikeAbility(AbilityCore<? extends TalonStrikeAbility> core) { super(core); this.lunge(1.8F, 0.2F).strike(4, 0.3F, 9).cooldown(140); }
}

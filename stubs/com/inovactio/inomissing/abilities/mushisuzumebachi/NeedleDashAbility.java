// Stand-in for Missing no Mi's Needle Dash ability: moves the user, hurts the enemies around the user.
package com.inovactio.inomissing.abilities.mushisuzumebachi;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class NeedleDashAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<NeedleDashAbility>> INSTANCE = register("needle_dash", "Needle Dash", NeedleDashAbility::new);
   public NeedleDashAbility(AbilityCore<? extends NeedleDashAbility> core) { super(core); this.lunge(2.5F, 0.1F).strike(4, -1, 7).cooldown(120); }
}

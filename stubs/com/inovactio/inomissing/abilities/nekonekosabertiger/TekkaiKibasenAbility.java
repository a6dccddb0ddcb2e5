// Stand-in for Missing no Mi's Tekkai Kibasen ability: moves the user, hurts the enemies around the user, gives the user effects.
package com.inovactio.inomissing.abilities.nekonekosabertiger;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class TekkaiKibasenAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<TekkaiKibasenAbility>> INSTANCE = register("tekkai_kibasen", "Tekkai Kibasen", TekkaiKibasenAbility::new);
   public TekkaiKibasenAbility(AbilityCore<? extends TekkaiKibasenAbility> core) { super(core); this.lunge(2.0F, 0.1F).strike(4, -1, 10).self(RESIST, 20, 1).cooldown(180); }
}

// Stand-in for Missing no Mi's Kyubi Disguise ability: for a while the kyubi wears the recorded face of an enemy nearby (through ManeMemory).
package com.inovactio.inomissing.abilities.inuinukyubi;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.manemane.ManeLook;
import com.inovactio.inomissing.abilities.manemane.ManeMemory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
public class KyubiDisguiseAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<KyubiDisguiseAbility>> INSTANCE = register("kyubi_disguise", "Kyubi Disguise", KyubiDisguiseAbility::new);
   public KyubiDisguiseAbility(AbilityCore<? extends KyubiDisguiseAbility> core) { super(core); this.hold(400).strike(8, -1, 0).cooldown(200); }
   @Override
   protected void act(LivingEntity entity, IAbility ability) {
      if (ManeLook.worn(entity) != null) return;
      for (LivingEntity target : this.hitTargets(entity)) {
         ManeMemory.Face face = ManeMemory.record(entity, target);
         if (face != null && ManeMemory.choose(entity, face.id())) return;
      }
   }
   @Override
   protected void endHold(LivingEntity entity, IAbility ability) {
      ManeLook.takeOff(entity);
      super.endHold(entity, ability);
   }
}

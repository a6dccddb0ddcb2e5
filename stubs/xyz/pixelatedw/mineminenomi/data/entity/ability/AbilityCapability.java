// Stand-in for Mine Mine no Mi's AbilityCapability: gives each living entity its ability data, attached on first use.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class AbilityCapability {
   public static final Capability<IAbilityData> INSTANCE = new Capability<>("mineminenomi:ability_data");

   public static Optional<IAbilityData> get(@Nullable LivingEntity entity) {
      if (entity == null) return Optional.empty();
      Optional<IAbilityData> data = entity.getCapability(INSTANCE).resolve();
      if (data.isPresent()) return data;
      IAbilityData created = new AbilityDataBase();
      entity.attachCapability(INSTANCE, created);
      return Optional.of(created);
   }

   @Nullable public static <A extends IAbility> A getEquippedAbility(LivingEntity entity, AbilityCore<A> core) {
      return get(entity).map(data -> data.getEquippedAbility(core)).orElse(null);
   }

   public static boolean hasUnlockedAbility(LivingEntity entity, AbilityCore<?> core) {
      return get(entity).map(data -> data.hasUnlockedAbility(core)).orElse(false);
   }
}

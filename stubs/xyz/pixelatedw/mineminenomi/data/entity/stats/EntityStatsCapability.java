// Stand-in for Mine Mine no Mi's EntityStatsCapability: gives each living entity its stats (faction), attached on first use.
package xyz.pixelatedw.mineminenomi.data.entity.stats;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;

public class EntityStatsCapability {
   public static final Capability<IEntityStats> INSTANCE = new Capability<>("mineminenomi:entity_stats");

   public static Optional<IEntityStats> get(@Nullable LivingEntity entity) {
      if (entity == null) return Optional.empty();
      Optional<IEntityStats> data = entity.getCapability(INSTANCE).resolve();
      if (data.isPresent()) return data;
      IEntityStats created = new IEntityStats.Data();
      entity.attachCapability(INSTANCE, created);
      return Optional.of(created);
   }
}

// Stand-in for Mine Mine no Mi's HakiCapability: gives each living entity its haki data, attached on first use.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;

public class HakiCapability {
   public static final Capability<IHakiData> INSTANCE = new Capability<>("mineminenomi:haki_data");

   public static Optional<IHakiData> get(@Nullable LivingEntity entity) {
      if (entity == null) return Optional.empty();
      Optional<IHakiData> data = entity.getCapability(INSTANCE).resolve();
      if (data.isPresent()) return data;
      IHakiData created = new IHakiData.Data();
      entity.attachCapability(INSTANCE, created);
      return Optional.of(created);
   }
}

// Stand-in for Mine Mine no Mi's MorphInfo: a zoan form, active for an entity whose devil fruit data is in that form.
package xyz.pixelatedw.mineminenomi.api.morph;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;

public class MorphInfo {
   private final ResourceLocation key;

   public MorphInfo(ResourceLocation key) { this.key = key; }
   public ResourceLocation getKey() { return this.key; }

   public boolean isActive(@Nullable LivingEntity entity) {
      return DevilFruitCapability.get(entity).flatMap(data -> data.getZoanPoint()).map(this.key::equals).orElse(false);
   }
}

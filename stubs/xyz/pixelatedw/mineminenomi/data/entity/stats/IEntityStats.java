// Stand-in for Mine Mine no Mi's IEntityStats: an entity's faction.
package xyz.pixelatedw.mineminenomi.data.entity.stats;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public interface IEntityStats {
   Optional<ResourceLocation> getFaction();
   void setFaction(@Nullable ResourceLocation faction);

   class Data implements IEntityStats {
      @Nullable private ResourceLocation faction;

      public Optional<ResourceLocation> getFaction() { return Optional.ofNullable(this.faction); }
      public void setFaction(@Nullable ResourceLocation faction) { this.faction = faction; }
   }
}

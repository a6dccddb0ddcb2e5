// Stand-in for Mine Mine no Mi's IDevilFruit: which devil fruit an entity ate and which zoan form it is in.
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public interface IDevilFruit {
   boolean hasAnyDevilFruit();
   Optional<ResourceLocation> getDevilFruit();
   void setDevilFruit(@Nullable ResourceLocation fruit);
   boolean hasDevilFruit(ResourceLocation fruit);
   Optional<ResourceLocation> getZoanPoint();
   void setZoanPoint(@Nullable ResourceLocation morph);

   class Data implements IDevilFruit {
      @Nullable private ResourceLocation fruit;
      @Nullable private ResourceLocation zoanPoint;

      public boolean hasAnyDevilFruit() { return this.fruit != null; }
      public Optional<ResourceLocation> getDevilFruit() { return Optional.ofNullable(this.fruit); }
      public void setDevilFruit(@Nullable ResourceLocation fruit) { this.fruit = fruit; }
      public boolean hasDevilFruit(ResourceLocation fruit) { return fruit != null && fruit.equals(this.fruit); }
      public Optional<ResourceLocation> getZoanPoint() { return Optional.ofNullable(this.zoanPoint); }
      public void setZoanPoint(@Nullable ResourceLocation morph) { this.zoanPoint = morph; }
   }
}

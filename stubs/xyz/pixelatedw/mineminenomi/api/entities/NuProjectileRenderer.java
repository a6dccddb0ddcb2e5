// Stand-in for Mine Mine no Mi's NuProjectileRenderer: renders an ability projectile with a model and texture (draws nothing here); its Factory makes one from a model maker and a texture.
package xyz.pixelatedw.mineminenomi.api.entities;

import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class NuProjectileRenderer<T extends NuProjectileEntity> extends EntityRenderer<T> {
   @Nullable private final ResourceLocation texture;

   public NuProjectileRenderer(EntityRendererProvider.Context context, @Nullable EntityModel<?> model, @Nullable ResourceLocation texture) {
      super(context);
      this.texture = texture;
   }

   public ResourceLocation m_5478_(T entity) { return this.texture; }

   public static class Factory implements EntityRendererProvider<NuProjectileEntity> {
      private Function<EntityRendererProvider.Context, ? extends EntityModel<?>> model;
      private ResourceLocation texture;

      public Factory setModel(Function<EntityRendererProvider.Context, ? extends EntityModel<?>> model) { this.model = model; return this; }
      public Factory setTexture(ResourceLocation texture) { this.texture = texture; return this; }
      public EntityRenderer<NuProjectileEntity> m_174009_(EntityRendererProvider.Context context) {
         return new NuProjectileRenderer<>(context, this.model == null ? null : this.model.apply(context), this.texture);
      }
   }
}

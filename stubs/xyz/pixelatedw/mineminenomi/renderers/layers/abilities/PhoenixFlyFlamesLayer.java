// Stand-in for Mine Mine no Mi's PhoenixFlyFlamesLayer: the blue flames drawn over the phoenix form (draws nothing).
package xyz.pixelatedw.mineminenomi.renderers.layers.abilities;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public class PhoenixFlyFlamesLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
   public PhoenixFlyFlamesLayer(EntityRendererProvider.Context ctx, RenderLayerParent<T, M> renderer) {
      super(renderer);
   }
}

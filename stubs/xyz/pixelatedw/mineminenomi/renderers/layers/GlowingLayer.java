// Stand-in for Mine Mine no Mi's GlowingLayer: a glowing overlay layer (draws nothing).
package xyz.pixelatedw.mineminenomi.renderers.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public class GlowingLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
   public GlowingLayer(RenderLayerParent<T, M> renderer, float scale, int color) {
      super(renderer);
   }
}

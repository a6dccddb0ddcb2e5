// Stand-in for Mine Mine no Mi's GlowingLayer: a glowing overlay layer with a size and colour (draws nothing).
package xyz.pixelatedw.mineminenomi.renderers.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public class GlowingLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
   private final float scale;
   private final int color;

   public GlowingLayer(RenderLayerParent<T, M> renderer, float scale, int color) {
      super(renderer);
      this.scale = scale;
      this.color = color;
   }

   public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
   }
}

// Stand-in for Blitz Utility's KaenDaikoFlameLayer: the Seiryu's Kaen Daiko flame layer, drawn with its own flame model (draws nothing).
package net.lanbetec.blitzutility.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.lanbetec.blitzutility.client.models.morphs.SeiryuFlyPointModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public class KaenDaikoFlameLayer<T extends LivingEntity> extends RenderLayer<T, SeiryuFlyPointModel<T>> {
   protected final SeiryuFlyPointModel<T> flameModel;

   public KaenDaikoFlameLayer(RenderLayerParent<T, SeiryuFlyPointModel<T>> parent, SeiryuFlyPointModel<T> flameModel) {
      super(parent);
      this.flameModel = flameModel;
   }

   public void render(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
      this.flameModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
   }
}

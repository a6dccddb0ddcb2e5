// Stand-in for Missing no Mi's OnyudoPose: the client pose hook run before a morph is drawn; the stand-in poses nothing.
package com.inovactio.inomissing.client;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
public class OnyudoPose {
   public static void rendering(LivingEntity entity, LivingEntityRenderer<?, ?> renderer, PoseStack poseStack, float partialTick) {}
}

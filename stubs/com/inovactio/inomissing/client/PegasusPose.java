// Stand-in for Missing no Mi's PegasusPose: the client pose hook run before a morph is drawn; the stand-in poses nothing.
package com.inovactio.inomissing.client;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
public class PegasusPose {
   public static void rendering(LivingEntity entity, LivingEntityRenderer<?, ?> renderer, float partialTick) {}
}

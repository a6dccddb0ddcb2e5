// Stand-in for Blitz Utility's KirinMobRenderer: renders the Kirin's dream creatures with a given model, texture and scale (draws nothing).
package net.lanbetec.blitzutility.client.renderers.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Function;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class KirinMobRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
   private final ResourceLocation texture;
   private final float scale;

   public KirinMobRenderer(EntityRendererProvider.Context ctx, M model, ResourceLocation texture, float scale) {
      super(ctx, model, 0.5F * scale);
      this.texture = texture;
      this.scale = scale;
   }

   public static <T extends Mob, M extends EntityModel<T>> EntityRendererProvider<T> factory(ModelLayerLocation layer, Function<ModelPart, M> model, ResourceLocation texture, float scale) {
      return ctx -> new KirinMobRenderer<>(ctx, model.apply(ctx.m_174023_(layer)), texture, scale);
   }

   protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
      poseStack.m_85841_(this.scale, this.scale, this.scale);
   }

   public ResourceLocation m_5478_(T entity) {
      return this.texture;
   }
}

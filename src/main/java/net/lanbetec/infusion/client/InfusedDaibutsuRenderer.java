/*
 * Client-only renderer that can draw any LivingEntity with the DaibutsuModel, using a glowing
 * layer and a texture taken from DefaultPlayerSkin. The layer is added once, in the constructor.
 * Each frame a uniform 5.25 factor goes to the pose stack. The name check requires both the
 * entity's own m_8077_ test and the superclass's rule.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.DaibutsuModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.GlowingLayer;

@OnlyIn(Dist.CLIENT)
public class InfusedDaibutsuRenderer extends LivingEntityRenderer<LivingEntity, DaibutsuModel> {

    public InfusedDaibutsuRenderer(EntityRendererProvider.Context ctx) {
        // The model gets the part from ctx.m_174023_ and a false flag; 3.5F is the shadow radius.
        super(ctx, new DaibutsuModel(ctx.m_174023_(DaibutsuModel.LAYER_LOCATION), false), 3.5F);
        // The GlowingLayer is made once per renderer instance, with this renderer, 1.25F and
        // 0xFFFF00 as its arguments.
        this.m_115326_(new GlowingLayer(this, 1.25F, 0xFFFF00));
    }

    @Override
    protected void m_7546_(LivingEntity entity, PoseStack poseStack, float pPartialTick) {
        // 5.25 on all three axes is the largest factor passed by any renderer in this package.
        poseStack.m_85841_(5.25F, 5.25F, 5.25F);
    }

    @Override
    public ResourceLocation m_5478_(LivingEntity entity) {
        return DefaultPlayerSkin.m_118626_();
    }

    @Override
    protected boolean m_6512_(LivingEntity livingEntity) {
        // && short-circuits, so the superclass check runs only when m_8077_ is true; both must
        // hold for true.
        return livingEntity.m_8077_() && super.m_6512_(livingEntity);
    }
}

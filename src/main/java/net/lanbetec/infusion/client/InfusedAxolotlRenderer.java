/*
 * Client-only renderer for InfusedAxolotlEntity that uses the AxolotlWalkModel and picks one of
 * five textures per entity. A static block fills the texture table once, when the class loads.
 * Each frame the texture override maps the entity's m_20148_ value to a fixed index, so a given
 * entity keeps the same variant from frame to frame.
 */
package net.lanbetec.infusion.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.lanbetec.infusion.entities.InfusedAxolotlEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.models.morphs.AxolotlWalkModel;

@OnlyIn(Dist.CLIENT)
public class InfusedAxolotlRenderer extends MobRenderer<InfusedAxolotlEntity, AxolotlWalkModel<InfusedAxolotlEntity>> {

    /**
     * The table size of 5 must match the modulus and the cap of 4 used when picking an index.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[5];

    static {
        for (int i = 0; i < TEXTURES.length; i++) {
            // Builds the paths axolotl_walk_0.png through axolotl_walk_4.png.
            TEXTURES[i] = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/models/morphs/axolotl_walk_" + i + ".png");
        }
    }

    public InfusedAxolotlRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new AxolotlWalkModel<>(ctx.m_174023_(AxolotlWalkModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    protected void m_7546_(InfusedAxolotlEntity entity, PoseStack poseStack, float pPartialTick) {
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);
    }

    @Override
    public ResourceLocation m_5478_(InfusedAxolotlEntity entity) {
        // Texture variant is derived from the digit sum of the entity's UUID
        int scheme = 0;
        // The long is turned into decimal text; a negative value starts with '-', which the digit
        // check skips.
        for (char c : String.valueOf(entity.m_20148_().getMostSignificantBits()).toCharArray()) {
            if (Character.isDigit(c)) {
                // Subtracting 48 (the code of '0') gives the digit's value, so scheme is never
                // negative. For -1234 the sum is 1+2+3+4 = 10, and 10 % 5 = 0 selects TEXTURES[0].
                scheme += c - 48;
            }
        }
        // For a sum of 6, 6 % 5 = 1, which selects TEXTURES[1].
        return TEXTURES[Math.min(scheme % 5, 4)];
    }
}

// Stand-in for Minecraft's ModelLayerLocation: names a baked model layer (nothing bakes models here, so the name is not kept).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
    public ModelLayerLocation(ResourceLocation model, String layer) {}
}

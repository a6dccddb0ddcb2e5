// Stand-in for CartAddon's DanukiWalkPointModel: the model of the Bake Danuki walk point, named by its layer location (draws nothing).
package net.brachiobombastudios.cartaddon.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DanukiWalkPointModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cartaddon", "danuki_walk_point"), "main");
   public DanukiWalkPointModel(ModelPart root) {
   }
}

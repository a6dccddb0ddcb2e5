// Stand-in for Blitz Utility's ZouMMAModel: the model of the Zou dream manifestation, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.mobs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ZouMMAModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "zou_mma"), "main");
   public ZouMMAModel(ModelPart root) {
   }
}

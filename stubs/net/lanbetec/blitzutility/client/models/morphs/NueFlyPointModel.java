// Stand-in for Blitz Utility's NueFlyPointModel: the model of the Nue fly point, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NueFlyPointModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "nue_fly_point"), "main");
   public NueFlyPointModel(ModelPart root) {
   }
}

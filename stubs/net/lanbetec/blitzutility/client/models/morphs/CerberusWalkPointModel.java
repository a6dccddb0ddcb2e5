// Stand-in for Blitz Utility's CerberusWalkPointModel: the model of the Cerberus walk point, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CerberusWalkPointModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "cerberus_walk_point"), "main");
   public CerberusWalkPointModel(ModelPart root) {
   }
}

// Stand-in for Blitz Utility's OkuchiWalkPointModel: the model of the Okuchi no Makami walk point, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class OkuchiWalkPointModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "okuchi_walk_point"), "main");
   public OkuchiWalkPointModel(ModelPart root) {
   }
}

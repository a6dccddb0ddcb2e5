// Stand-in for Blitz Utility's SeiryuFlyPointModel: the model of the Seiryu fly point, with its flame layer, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class SeiryuFlyPointModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "seiryu_fly_point"), "main");
   public static final ModelLayerLocation FLAME_LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "seiryu_fly_point"), "flame");
   public SeiryuFlyPointModel(ModelPart root) {
   }
}

// Stand-in for Blitz Utility's KirinFlyPointModel: the model of the Kirin fly point, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class KirinFlyPointModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "kirin_fly_point"), "main");
   public KirinFlyPointModel(ModelPart root) {
   }
}

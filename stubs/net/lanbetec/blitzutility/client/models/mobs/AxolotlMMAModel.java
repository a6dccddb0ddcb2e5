// Stand-in for Blitz Utility's AxolotlMMAModel: the model of the Axolotl dream manifestation, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.mobs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class AxolotlMMAModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "axolotl_mma"), "main");
   public AxolotlMMAModel(ModelPart root) {
   }
}

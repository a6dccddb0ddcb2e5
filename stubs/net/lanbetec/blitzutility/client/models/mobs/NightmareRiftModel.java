// Stand-in for Blitz Utility's NightmareRiftModel: the model of the Kirin's nightmare rift, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.mobs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NightmareRiftModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "nightmare_rift"), "main");
   public NightmareRiftModel(ModelPart root) {
   }
}

// Stand-in for CartAddon's OrochiSlitherModel: the model of the Yamata no Orochi slither form, named by its layer location (draws nothing).
package net.brachiobombastudios.cartaddon.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class OrochiSlitherModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cartaddon", "orochi_slither"), "main");
   public OrochiSlitherModel(ModelPart root) {
   }
}

// Stand-in for Blitz Utility's RatatoskrHammerModel: the model of the Ratatoskr hammer form, with its texture, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class RatatoskrHammerModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "ratatoskr_hammer"), "main");
   public static final ResourceLocation TEXTURE = new ResourceLocation("blitzutility", "textures/models/morphs/ratatoskr_hammer.png");
   public RatatoskrHammerModel(ModelPart root) {
   }
}

// Stand-in for Blitz Utility's CerberusHeadsModel: the model of the Scramble projectile's three heads, named by its layer location (draws nothing).
package net.lanbetec.blitzutility.client.models.projectiles;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CerberusHeadsModel<T extends Entity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("blitzutility", "cerberus_heads"), "main");
   public CerberusHeadsModel(ModelPart root) {
   }
}

// Stand-in for Missing no Mi's kumo_kumo_rosamygale_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class KumoKumoRosamygaleWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("kumo_kumo_rosamygale_walk");
   public KumoKumoRosamygaleWalkModel(ModelPart root) { super(root); }
}

// Stand-in for Missing no Mi's inu_inu_wolf_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class InuInuWolfWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("inu_inu_wolf_walk");
   public InuInuWolfWalkModel(ModelPart root) { super(root); }
}

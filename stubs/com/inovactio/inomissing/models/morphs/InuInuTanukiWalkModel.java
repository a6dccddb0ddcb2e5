// Stand-in for Missing no Mi's inu_inu_tanuki_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class InuInuTanukiWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("inu_inu_tanuki_walk");
   public InuInuTanukiWalkModel(ModelPart root) { super(root); }
}

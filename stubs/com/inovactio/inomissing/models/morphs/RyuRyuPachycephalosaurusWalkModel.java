// Stand-in for Missing no Mi's ryu_ryu_pachycephalosaurus_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class RyuRyuPachycephalosaurusWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("ryu_ryu_pachycephalosaurus_walk");
   public RyuRyuPachycephalosaurusWalkModel(ModelPart root) { super(root); }
}

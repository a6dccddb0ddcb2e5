// Stand-in for Missing no Mi's ryu_ryu_spinosaurus_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class RyuRyuSpinosaurusWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("ryu_ryu_spinosaurus_walk");
   public RyuRyuSpinosaurusWalkModel(ModelPart root) { super(root); }
}

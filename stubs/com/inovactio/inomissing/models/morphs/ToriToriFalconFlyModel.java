// Stand-in for Missing no Mi's tori_tori_falcon_fly morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class ToriToriFalconFlyModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("tori_tori_falcon_fly");
   public ToriToriFalconFlyModel(ModelPart root) { super(root); }
}

// Stand-in for Missing no Mi's tori_tori_albatross_fly morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class ToriToriAlbatrossFlyModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("tori_tori_albatross_fly");
   public ToriToriAlbatrossFlyModel(ModelPart root) { super(root); }
}

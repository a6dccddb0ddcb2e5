// Stand-in for Missing no Mi's neko_neko_saber_tiger_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class NekoNekoSaberTigerWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("neko_neko_saber_tiger_walk");
   public NekoNekoSaberTigerWalkModel(ModelPart root) { super(root); }
}

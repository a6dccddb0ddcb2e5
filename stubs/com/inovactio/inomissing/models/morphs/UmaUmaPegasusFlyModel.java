// Stand-in for Missing no Mi's uma_uma_pegasus_fly morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class UmaUmaPegasusFlyModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("uma_uma_pegasus_fly");
   public UmaUmaPegasusFlyModel(ModelPart root) { super(root); }
}

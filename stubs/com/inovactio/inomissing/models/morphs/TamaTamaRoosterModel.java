// Stand-in for Missing no Mi's tama_tama_rooster morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class TamaTamaRoosterModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("tama_tama_rooster");
   public TamaTamaRoosterModel(ModelPart root) { super(root); }
}

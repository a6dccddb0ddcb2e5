// Stand-in for Missing no Mi's kabutomushi_walk morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class KabutomushiWalkModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("kabutomushi_walk");
   public boolean flying;
   public KabutomushiWalkModel(ModelPart root) { super(root); }
}

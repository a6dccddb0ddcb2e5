// Stand-in for Missing no Mi's ryu_ryu_triceratops_guard morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class RyuRyuTriceratopsGuardModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("ryu_ryu_triceratops_guard");
   public RyuRyuTriceratopsGuardModel(ModelPart root) { super(root); }
}

// Stand-in for Missing no Mi's batto_batto_vampire_fly morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class BattoBattoVampireFlyModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("batto_batto_vampire_fly");
   public BattoBattoVampireFlyModel(ModelPart root) { super(root); }
}

// Stand-in for Missing no Mi's hito_hito_onyudo_guard morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class HitoHitoOnyudoGuardModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("hito_hito_onyudo_guard");
   public HitoHitoOnyudoGuardModel(ModelPart root) { super(root); }
}

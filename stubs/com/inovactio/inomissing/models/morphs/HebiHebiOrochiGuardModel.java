// Stand-in for Missing no Mi's hebi_hebi_orochi_guard morph model: baked from its layer, draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class HebiHebiOrochiGuardModel<T extends LivingEntity> extends MissingMorphModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = layer("hebi_hebi_orochi_guard");
   public HebiHebiOrochiGuardModel(ModelPart root) { super(root); }
}

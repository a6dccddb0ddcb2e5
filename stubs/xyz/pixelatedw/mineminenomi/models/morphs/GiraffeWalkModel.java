// Stand-in for Mine Mine no Mi's GiraffeWalkModel: the giraffe morph model (no geometry, draws nothing).
package xyz.pixelatedw.mineminenomi.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class GiraffeWalkModel<T extends LivingEntity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mineminenomi", "giraffe_walk"), "main");

   public GiraffeWalkModel(ModelPart root) {
   }
}

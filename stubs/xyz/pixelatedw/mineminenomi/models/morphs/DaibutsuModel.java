// Stand-in for Mine Mine no Mi's DaibutsuModel: the giant buddha morph model (no geometry, draws nothing).
package xyz.pixelatedw.mineminenomi.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class DaibutsuModel extends EntityModel<LivingEntity> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mineminenomi", "daibutsu"), "main");

   public DaibutsuModel(ModelPart root, boolean slim) {
   }
}

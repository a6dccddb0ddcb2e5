// Stand-in for Mine Mine no Mi's BrachiosaurusGuardModel: the brachiosaurus morph model (no geometry, draws nothing).
package xyz.pixelatedw.mineminenomi.models.morphs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class BrachiosaurusGuardModel<T extends LivingEntity> extends EntityModel<T> {
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mineminenomi", "brachiosaurus_guard"), "main");

   public BrachiosaurusGuardModel(ModelPart root) {
   }
}

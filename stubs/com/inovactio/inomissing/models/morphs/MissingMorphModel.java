// Stand-in base for Missing no Mi's morph models: made from a baked root part; draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
public abstract class MissingMorphModel<T extends LivingEntity> extends EntityModel<T> {
   protected MissingMorphModel(ModelPart root) {}
   static ModelLayerLocation layer(String name) { return new ModelLayerLocation(new ResourceLocation("inomissing", name), "main"); }
}

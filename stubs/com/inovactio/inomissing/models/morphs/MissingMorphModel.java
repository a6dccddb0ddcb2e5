// Stand-in base for Missing no Mi's morph models: keeps the baked root part and its layer; draws nothing.
package com.inovactio.inomissing.models.morphs;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
public abstract class MissingMorphModel<T extends LivingEntity> extends EntityModel<T> {
   public final ModelPart root;
   protected MissingMorphModel(ModelPart root) { this.root = root; }
   static ModelLayerLocation layer(String name) { return new ModelLayerLocation(new ResourceLocation("inomissing", name), "main"); }
}

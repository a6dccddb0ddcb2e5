// Stand-in for Missing no Mi's ManeLook: which recorded face an entity is wearing now, read from its persistent data.
package com.inovactio.inomissing.abilities.manemane;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
public class ManeLook {
   @Nullable
   public static ManeMemory.Face worn(LivingEntity entity) {
      CompoundTag data = entity.getPersistentData();
      String id = data.m_128461_(ManeMemory.WORN);
      CompoundTag faces = ManeMemory.faces(entity);
      return id.isEmpty() || !faces.m_128425_(id, 8) ? null : new ManeMemory.Face(id, faces.m_128461_(id));
   }
   public static void takeOff(LivingEntity entity) { entity.getPersistentData().m_128473_(ManeMemory.WORN); }
}

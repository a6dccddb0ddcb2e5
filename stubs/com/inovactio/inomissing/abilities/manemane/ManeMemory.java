// Stand-in for Missing no Mi's ManeMemory: the faces a Mane Mane (or kyubi) user has touched and the one it chose to wear, kept in the user's persistent data.
package com.inovactio.inomissing.abilities.manemane;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
public class ManeMemory {
   static final String FACES = "inomissing_mane_faces", WORN = "inomissing_mane_worn";
   private static final Set<ResourceLocation> FRUITS = Set.of(new ResourceLocation("mineminenomi", "mane_mane_no_mi"), new ResourceLocation("inomissing", "inu_inu_no_mi_model_kyubi_no_kitsune"));
   public record Face(String id, String look) {}
   public static boolean hasFruit(LivingEntity entity) {
      return DevilFruitCapability.get(entity).flatMap(IDevilFruit::getDevilFruit).map(FRUITS::contains).orElse(false);
   }
   public static boolean canRecord(LivingEntity target) { return target != null && target.m_6084_(); }
   @Nullable
   public static Face record(LivingEntity user, LivingEntity target) {
      if (user == target || !canRecord(target) || !hasFruit(user)) return null;
      ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
      Face face = new Face(target.m_20148_().toString(), type == null ? "" : type.toString());
      CompoundTag faces = faces(user);
      faces.m_128359_(face.id(), face.look());
      user.getPersistentData().m_128365_(FACES, faces);
      return face;
   }
   public static boolean choose(LivingEntity user, String id) {
      if (!hasFruit(user) || !faces(user).m_128425_(id, 8)) return false;
      user.getPersistentData().m_128359_(WORN, id);
      return true;
   }
   static CompoundTag faces(LivingEntity user) { return user.getPersistentData().m_128469_(FACES); }
}

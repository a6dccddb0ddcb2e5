// Stand-in for Missing no Mi's SeiryuHelper: marks an entity as an empowered Seiryu dragon (kept in its persistent data) so its body follows it.
package com.inovactio.inomissing.abilities.uouoseiryu;
import net.minecraft.world.entity.LivingEntity;
public class SeiryuHelper {
   private static final String KEY = "inomissing_seiryu_dragon";
   public static void setDragon(LivingEntity entity, boolean dragon) {
      entity.getPersistentData().m_128379_(KEY, dragon);
      if (!dragon) SeiryuBody.forget(entity);
   }
   public static boolean isDragon(LivingEntity entity) { return entity.getPersistentData().m_128471_(KEY); }
}

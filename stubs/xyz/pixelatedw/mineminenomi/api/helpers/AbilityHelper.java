// Stand-in for Mine Mine no Mi's AbilityHelper: unlock checks, description texts and small entity helpers for abilities.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import org.apache.commons.lang3.tuple.Pair;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class AbilityHelper {
   // English text of every description key registered, by key.
   public static final Map<String, String> DESCRIPTIONS = new LinkedHashMap<>();

   // Unlocks the core when its unlock check passes, removes it when it no longer does; true when something changed.
   public static boolean checkAndUnlockAbility(LivingEntity entity, AbilityCore<?> core) {
      IAbilityData data = AbilityCapability.get(entity).orElse(null);
      if (data == null || core == null) return false;
      boolean unlocked = data.hasUnlockedAbility(core);
      if (core.canUnlock(entity)) {
         if (unlocked) return false;
         data.addUnlockedAbility(core);
         if (core.getType() == AbilityType.PASSIVE) data.addPassiveAbility(core.createAbility());
         return true;
      }
      if (!unlocked) return false;
      data.removeUnlockedAbility(core);
      data.removeEquippedAbility(core);
      data.removePassiveAbility(core);
      return true;
   }

   @SafeVarargs
   public static Component[] registerDescriptionText(String modid, String abilityId, Pair<String, Object[]>... lines) {
      Component[] texts = new Component[lines.length];
      for (int i = 0; i < lines.length; i++) {
         String key = "ability." + modid + "." + abilityId + ".description" + (lines.length > 1 ? "." + i : "");
         DESCRIPTIONS.put(key, lines[i].getKey());
         Object[] args = lines[i].getValue();
         texts[i] = args == null ? Component.m_237115_(key) : Component.m_237110_(key, args);
      }
      return texts;
   }

   public static void setDeltaMovement(Entity entity, Vec3 motion) { setDeltaMovement(entity, motion.f_82479_, motion.f_82480_, motion.f_82481_); }

   public static void setDeltaMovement(Entity entity, double x, double y, double z) {
      entity.m_20334_(x, y, z);
      entity.f_19864_ = true;
   }

   public static void setSecondsOnFireBy(Entity target, int seconds, LivingEntity attacker) {
      target.m_20254_(seconds);
   }
}

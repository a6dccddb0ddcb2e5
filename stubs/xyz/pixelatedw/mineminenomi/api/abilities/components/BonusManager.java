// Stand-in for Mine Mine no Mi's BonusManager: named bonuses, keyed by UUID, applied in order to a component's value.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BonusManager {
   public record Bonus(String name, BonusOperation operation, float amount) {}
   private final Map<UUID, Bonus> bonuses = new LinkedHashMap<>();

   public void addBonus(UUID id, String name, BonusOperation operation, float amount) { this.bonuses.put(id, new Bonus(name, operation, amount)); }
   public void removeBonus(UUID id) { this.bonuses.remove(id); }

   public float applyBonus(float value) {
      for (Bonus bonus : this.bonuses.values()) value = bonus.operation().apply(value, bonus.amount());
      return value;
   }
}

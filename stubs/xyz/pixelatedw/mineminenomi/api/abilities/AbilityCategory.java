// Stand-in for Mine Mine no Mi's AbilityCategory: the group an ability core belongs to.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

public enum AbilityCategory {
   DEVIL_FRUITS, HAKI, EQUIPMENT;

   public Predicate<AbilityCore<?>> isCorePartofCategory() { return core -> core != null && core.getCategory() == this; }
}

// Stand-in for Mine Mine no Mi's IAbilityData: an entity's unlocked, equipped and passive abilities.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCoreUnlockWrapper;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public interface IAbilityData {
   boolean addUnlockedAbility(AbilityCore<?> core);
   boolean removeUnlockedAbility(AbilityCore<?> core);
   boolean hasUnlockedAbility(AbilityCore<?> core);
   List<AbilityCoreUnlockWrapper<?>> getUnlockedAbilities(Predicate<AbilityCore<?>> filter);
   void setEquippedAbility(int slot, @Nullable IAbility ability);
   @Nullable IAbility getEquippedAbility(int slot);
   @Nullable <A extends IAbility> A getEquippedAbility(AbilityCore<A> core);
   boolean removeEquippedAbility(AbilityCore<?> core);
   Set<IAbility> getEquippedAbilities();
   boolean addPassiveAbility(IAbility ability);
   boolean removePassiveAbility(AbilityCore<?> core);
   @Nullable <A extends IAbility> A getPassiveAbility(AbilityCore<A> core);
   boolean hasPassiveAbility(AbilityCore<?> core);
   Set<IAbility> getPassiveAbilities();
   void tick(LivingEntity entity);
}

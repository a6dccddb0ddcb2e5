// Stand-in for Mine Mine no Mi's AbilityCoreUnlockWrapper: an unlocked ability core kept in the ability data.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityCoreUnlockWrapper<A extends IAbility> {
   private final AbilityCore<A> core;

   public AbilityCoreUnlockWrapper(AbilityCore<A> core) { this.core = core; }
   public AbilityCore<A> getAbilityCore() { return this.core; }
}

// Stand-in for Mine Mine no Mi's GuardAbility: a toggled guard ability (nothing here makes one, so only the type is kept).
package xyz.pixelatedw.mineminenomi.api.abilities;

public class GuardAbility extends Ability {
   public GuardAbility(AbilityCore<?> core) { super(core); }
}

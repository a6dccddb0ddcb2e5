// Stand-in for Mine Mine no Mi's ExplosionComponent: an ability's explosion settings (block limit).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class ExplosionComponent extends AbilityComponent<IAbility> {
   public ExplosionComponent(IAbility ability) { this(ability, -1); }
   public ExplosionComponent(IAbility ability, int limit) { super(ModAbilityComponents.EXPLOSION.get(), ability); }
}

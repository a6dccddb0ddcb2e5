// Stand-in for Mine Mine no Mi's ChargeComponent: charges an ability up (nothing here makes one, so only the type is kept).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class ChargeComponent extends AbilityComponent<IAbility> {
   public ChargeComponent(IAbility ability) { super(ModAbilityComponents.CHARGE.get(), ability); }
}

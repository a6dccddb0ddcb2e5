// Stand-in for Mine Mine no Mi's CooldownComponent: counts an ability's cooldown down tick by tick.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class CooldownComponent extends AbilityComponent<IAbility> {
   private final BonusManager bonusManager = new BonusManager();
   private float cooldown;

   public CooldownComponent(IAbility ability) { super(ModAbilityComponents.COOLDOWN.get(), ability); }

   public void startCooldown(LivingEntity entity, float ticks) {
      this.cooldown = Math.max(0.0F, this.bonusManager.applyBonus(ticks));
   }

   public boolean isOnCooldown() { return this.cooldown > 0.0F; }
   public float getCooldown() { return this.cooldown; }
   public BonusManager getBonusManager() { return this.bonusManager; }

   public void tick(LivingEntity entity) {
      if (this.cooldown > 0.0F) this.cooldown = Math.max(0.0F, this.cooldown - 1.0F);
   }
}

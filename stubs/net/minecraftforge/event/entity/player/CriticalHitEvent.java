// Stand-in for Forge's CriticalHitEvent: whether a player's hit is critical (Result ALLOW forces it) and its damage multiplier.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
   private final boolean vanillaCritical;
   private float damageModifier;

   /**
    * target is dropped; Forge keeps it for getTarget.
    */
   public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
      super(player);
      this.damageModifier = damageModifier;
      this.vanillaCritical = vanillaCritical;
   }

   public float getDamageModifier() {
      return damageModifier;
   }

   public void setDamageModifier(float mod) {
      this.damageModifier = mod;
   }

   public boolean isVanillaCritical() {
      return vanillaCritical;
   }
}

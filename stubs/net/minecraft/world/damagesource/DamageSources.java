// Stand-in for Minecraft's DamageSources: makes the common damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
   /**
    * Minecraft caches this source; here each call makes a new one.
    */
   public DamageSource m_269425_() { return new DamageSource(DamageTypes.Bootstrap.GENERIC); }
   public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.Bootstrap.PLAYER_ATTACK, player); }
   public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(DamageTypes.Bootstrap.MOB_ATTACK, mob); }
}

// Stand-in for Minecraft's DefaultAttributes: the attribute suppliers of entity types (the player's built in; the live map suppliers() is the one EntityAttributeCreationEvent fills).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
   private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

   public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
      AttributeSupplier s = SUPPLIERS.get(type);
      // Only the player is built in, unlike Minecraft's vanilla mobs.
      if (s == null && type == EntityType.f_20532_) SUPPLIERS.put(EntityType.f_20532_, s = Player.m_36340_().m_22265_());
      return s;
   }
   public static boolean m_22301_(EntityType<?> type) { return type == EntityType.f_20532_ || SUPPLIERS.containsKey(type); }
   public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers() { return SUPPLIERS; }
}

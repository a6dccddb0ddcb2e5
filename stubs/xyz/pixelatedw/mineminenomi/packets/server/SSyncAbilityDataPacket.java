// Stand-in for Mine Mine no Mi's SSyncAbilityDataPacket: tells a client an entity's ability data changed (carries the entity id).
package xyz.pixelatedw.mineminenomi.packets.server;

import net.minecraft.world.entity.LivingEntity;

public class SSyncAbilityDataPacket {
   private final int entityId;

   public SSyncAbilityDataPacket(LivingEntity entity) { this.entityId = entity.m_19879_(); }
   public int getEntityId() { return this.entityId; }
}

// Stand-in for Mine Mine no Mi's SSyncAbilityDataPacket: tells a client an entity's ability data changed (there is no client, so it carries nothing).
package xyz.pixelatedw.mineminenomi.packets.server;

import net.minecraft.world.entity.LivingEntity;

public class SSyncAbilityDataPacket {
   public SSyncAbilityDataPacket(LivingEntity entity) {}
}

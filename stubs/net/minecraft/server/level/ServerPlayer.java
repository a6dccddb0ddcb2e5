// Stand-in for Minecraft's ServerPlayer: a player on the server with its server, level and respawn point; offline-style UUID from its name.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
   public final MinecraftServer f_8924_;

   public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
      super(level, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
      this.f_8924_ = server;
   }
   public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
   @Override public MinecraftServer m_20194_() { return this.f_8924_; }
   /**
    * Always null here, as if no respawn point was ever set.
    */
   @Nullable public BlockPos m_8961_() { return null; }
   public ResourceKey<Level> m_8963_() { return Level.f_46428_; }
}

// Stand-in for Forge's ServerLifecycleHooks: the one running server, set by the stand-in host when it starts and stops.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
   private static MinecraftServer currentServer;

   public static MinecraftServer getCurrentServer() {
      return currentServer;
   }

   public static void setCurrentServer(MinecraftServer server) {
      currentServer = server;
   }
}

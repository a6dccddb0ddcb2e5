// Stand-in for Forge's PacketDistributor: who a packet goes to (here only one player).
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
   public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("PLAYER");
   private final String name;

   private PacketDistributor(String name) {
      this.name = name;
   }

   public PacketTarget with(Supplier<T> input) {
      return new PacketTarget(this, input.get());
   }

   public String toString() {
      return name;
   }

   public record PacketTarget(PacketDistributor<?> distributor, Object target) {}
}

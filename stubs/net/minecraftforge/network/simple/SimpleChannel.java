// Stand-in for Forge's SimpleChannel: there is no network, so each packet sent is only recorded with its target.
package net.minecraftforge.network.simple;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
   public record Sent(PacketDistributor.PacketTarget target, Object message) {}

   private final ResourceLocation name;
   private final List<Sent> sent = new CopyOnWriteArrayList<>();

   public SimpleChannel(ResourceLocation name) {
      this.name = name;
   }

   public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
      sent.add(new Sent(target, message));
   }

   public List<Sent> getSent() {
      return sent;
   }
}

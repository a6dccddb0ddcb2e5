// Stand-in for Forge's SimpleChannel: there is no network, so sending a packet does nothing.
package net.minecraftforge.network.simple;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
   public SimpleChannel(ResourceLocation name) {}

   public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {}
}

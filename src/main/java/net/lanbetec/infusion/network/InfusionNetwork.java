/*
 * Sets up the mod's single Forge network channel, infusion:main, and offers a helper that sends a
 * packet to one server player.
 */
package net.lanbetec.infusion.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class InfusionNetwork {

    /**
     * Client and server accept each other only when both report exactly this string, so any change
     * makes peers holding the old value refuse the connection.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("infusion", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void init() {
        var id = 0;
    }

    public static void sendTo(Object packet, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

}

// Stand-in for Minecraft's Minecraft client: the client singleton with its local player (nothing renders here).
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable public Player f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
}

// Stand-in for Minecraft's Minecraft client: the client singleton with its local player (nothing renders here).
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable public Player f_91074_;
    @Nullable public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public void m_91152_(@Nullable Screen screen) { f_91080_ = screen; }
}

// Stand-in for Minecraft's Screen: a GUI screen (draws nothing, so its title is not kept).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
    protected Screen(Component title) {}
}

// Stand-in for Minecraft's MenuProvider: makes a menu for a player and names it.
package net.minecraft.world;

import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
}

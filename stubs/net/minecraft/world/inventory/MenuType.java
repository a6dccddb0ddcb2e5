// Stand-in for Minecraft's MenuType: the kinds of container menus the code names.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<ChestMenu> f_39959_ = new MenuType<>("generic_9x3");
    private final String name;

    private MenuType(String name) { this.name = name; }
    public String toString() { return "minecraft:" + name; }
}

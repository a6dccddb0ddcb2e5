// Stand-in for Minecraft's Enchantment: an enchantment kind.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    /**
     * maxLevel is discarded.
     */
    public Enchantment(int maxLevel) {}
}

// Stand-in for Minecraft's Enchantment: an enchantment kind with its maximum level.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final int maxLevel;

    public Enchantment(int maxLevel) { this.maxLevel = maxLevel; }
    public int m_6586_() { return maxLevel; }
    public int m_44702_() { return 1; }
}

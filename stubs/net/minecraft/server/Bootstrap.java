// Stand-in for Minecraft's Bootstrap: loads the vanilla content holders so their entries are registered before anything is looked up.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static volatile boolean done;

    public static synchronized void m_135870_() {
        if (done) return;
        done = true;
        Blocks.f_50016_.m_49966_();
        Items.f_41852_.m_5456_();
        Enchantments.getKey(Enchantments.f_44985_);
    }
}

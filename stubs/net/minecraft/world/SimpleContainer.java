// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items;

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }
    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (int i = 0; i < items.size() && !rest.m_41619_(); i++) {
            ItemStack here = items.get(i);
            if (here.m_41619_()) { items.set(i, rest); return ItemStack.f_41583_; }
            if (ItemStack.m_150942_(here, rest)) {
                int move = Math.min(rest.m_41613_(), Math.min(m_6893_(), here.m_41741_()) - here.m_41613_());
                if (move > 0) { here.m_41769_(move); rest.m_41774_(move); }
            }
        }
        return rest;
    }
    public String toString() { return items.toString(); }
}

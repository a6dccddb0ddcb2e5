// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armour, 1 offhand and a selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
   public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);
   private final List<List<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
   public int f_35977_;
   public final Player f_35978_;

   public Inventory(Player player) { this.f_35978_ = player; }
   private static List<ItemStack> slots(int n) { ItemStack[] a = new ItemStack[n]; Arrays.fill(a, ItemStack.f_41583_); return Arrays.asList(a); }
   public static boolean m_36045_(int slot) { return slot >= 0 && slot < 9; }
   public ItemStack m_36056_() { return m_36045_(this.f_35977_) ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_; }
   public int m_36062_() { for (int i = 0; i < this.f_35974_.size(); i++) if (this.f_35974_.get(i).m_41619_()) return i; return -1; }
   /**
    * Only the main slots are filled, in index order; Minecraft first tops up the selected slot and
    * the offhand, and in creative mode discards what will not fit and returns true.
    */
   public boolean m_36054_(ItemStack stack) {
      if (stack.m_41619_()) return false;
      int before = stack.m_41613_();
      for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); i++) {
         ItemStack held = this.f_35974_.get(i);
         if (!held.m_41619_() && held.m_41753_() && ItemStack.m_150942_(held, stack)) {
            int move = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
            if (move > 0) { held.m_41769_(move); stack.m_41774_(move); }
         }
      }
      while (!stack.m_41619_()) {
         int free = m_36062_();
         if (free < 0) break;
         int move = Math.min(stack.m_41613_(), stack.m_41741_());
         this.f_35974_.set(free, stack.m_255036_(move));
         stack.m_41774_(move);
      }
      return stack.m_41613_() < before;
   }
   public void m_36071_() {
      for (List<ItemStack> list : this.compartments)
         for (int i = 0; i < list.size(); i++) {
            ItemStack stack = list.get(i);
            if (!stack.m_41619_()) { this.f_35978_.m_7197_(stack, true, false); list.set(i, ItemStack.f_41583_); }
         }
   }
   private List<ItemStack> listFor(int slot) { return slot < 36 ? this.f_35974_ : slot < 40 ? this.f_35975_ : this.f_35976_; }
   private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }
   @Override public int m_6643_() { return 41; }
   @Override public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : listFor(slot).get(indexFor(slot)); }
   @Override public void m_6836_(int slot, ItemStack stack) { if (slot >= 0 && slot < 41) listFor(slot).set(indexFor(slot), stack); }
}

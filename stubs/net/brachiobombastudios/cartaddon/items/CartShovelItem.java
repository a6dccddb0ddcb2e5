// Stand-in for CartAddon's CartShovelItem: the Bake Danuki's leaf shovel, a shovel that withers in the inventory after a while and at once when dropped.
package net.brachiobombastudios.cartaddon.items;

import net.brachiobombastudios.cartaddon.init.CartWeapons;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class CartShovelItem extends DiggerItem {
   public CartShovelItem(Properties properties) {
      super(1.5F, -3.0F, Tiers.WOOD, BlockTags.f_144283_, properties);
   }

   public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
      CartWeapons.tickLeaf(stack, level);
   }

   public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
      return CartWeapons.witherDropped(entity);
   }
}

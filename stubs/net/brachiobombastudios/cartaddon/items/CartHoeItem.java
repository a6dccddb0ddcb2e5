// Stand-in for CartAddon's CartHoeItem: the Bake Danuki's leaf hoe, a hoe that withers in the inventory after a while and at once when dropped.
package net.brachiobombastudios.cartaddon.items;

import net.brachiobombastudios.cartaddon.init.CartWeapons;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class CartHoeItem extends DiggerItem {
   public CartHoeItem(Properties properties) {
      super(0.0F, -3.0F, Tiers.WOOD, BlockTags.f_144281_, properties);
   }

   public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
      CartWeapons.tickLeaf(stack, level);
   }

   public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
      return CartWeapons.witherDropped(entity);
   }
}

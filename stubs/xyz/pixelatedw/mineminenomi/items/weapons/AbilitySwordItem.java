// Stand-in for Mine Mine no Mi's AbilitySwordItem: a sword made by an ability; it vanishes once it leaves its holder's hand or is dropped.
package xyz.pixelatedw.mineminenomi.items.weapons;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class AbilitySwordItem extends ModSwordItem {
   public AbilitySwordItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }

   @Override
   public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
      if (!level.f_46443_ && !selected) stack.m_41764_(0);
   }

   @Override
   public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
      if (!entity.m_9236_().f_46443_) entity.m_146870_();
      return true;
   }
}

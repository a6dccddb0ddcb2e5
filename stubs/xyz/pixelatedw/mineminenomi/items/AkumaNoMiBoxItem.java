// Stand-in for Mine Mine no Mi's AkumaNoMiBoxItem: a box that, when opened, gives a random registered devil fruit.
package xyz.pixelatedw.mineminenomi.items;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class AkumaNoMiBoxItem extends Item {
   public AkumaNoMiBoxItem() { super(new Item.Properties().m_41487_(1)); }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack box = player.m_21120_(hand);
      if (level.f_46443_) return InteractionResultHolder.m_19090_(box);
      List<Item> fruits = new ArrayList<>();
      for (Item item : ForgeRegistries.ITEMS.getValues())
         if (item instanceof AkumaNoMiItem) fruits.add(item);
      if (fruits.isEmpty()) return InteractionResultHolder.m_19098_(box);
      ItemStack fruit = new ItemStack(fruits.get(level.f_46441_.m_188503_(fruits.size())));
      box.m_41774_(1);
      if (!player.m_150109_().m_36054_(fruit)) player.m_36176_(fruit, false);
      return InteractionResultHolder.m_19090_(box);
   }
}

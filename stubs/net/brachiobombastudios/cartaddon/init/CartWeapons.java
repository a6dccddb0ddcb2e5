// Stand-in for CartAddon's CartWeapons: the leaf tools of the Bake Danuki, and how a leaf tool withers.
package net.brachiobombastudios.cartaddon.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CartWeapons {
   public static final int LEAF_LIFETIME = 6000;
   public static final RegistryObject<Item> LEAF_SWORD = item("leaf_sword");
   public static final RegistryObject<Item> LEAF_AXE = item("leaf_axe");
   public static final RegistryObject<Item> LEAF_HOE = item("leaf_hoe");
   public static final RegistryObject<Item> LEAF_PICKAXE = item("leaf_pickaxe");
   public static final RegistryObject<Item> LEAF_SHOVEL = item("leaf_shovel");

   private static RegistryObject<Item> item(String name) {
      return RegistryObject.create(new ResourceLocation("cartaddon", name), ForgeRegistries.ITEMS);
   }

   public static void tickLeaf(ItemStack stack, Level level) {
      if (level.f_46443_) return;
      int age = stack.m_41784_().m_128451_("LeafAge") + 1;
      stack.m_41784_().m_128405_("LeafAge", age);
      if (age >= LEAF_LIFETIME) stack.m_41764_(0);
   }

   public static boolean witherDropped(ItemEntity entity) {
      if (entity.m_9236_().f_46443_) return false;
      entity.m_146870_();
      return true;
   }
}

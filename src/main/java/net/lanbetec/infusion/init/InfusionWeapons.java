/*
 * Answers yes or no for an item stack, mainly by the registry namespace of its item. Mineminenomi
 * items pass if they are one of four listed guns or a plain mod sword. Three named blitzutility
 * guns always pass. Items from the built-in or config-listed namespaces pass only as swords or
 * tagged items.
 */
package net.lanbetec.infusion.init;

import java.util.Set;

import net.lanbetec.infusion.config.InfusionServerConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.init.ModWeapons;
import xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem;
import xyz.pixelatedw.mineminenomi.items.weapons.BlueSwordItem;
import xyz.pixelatedw.mineminenomi.items.weapons.ModSwordItem;

public class InfusionWeapons {

   private static final Set<String> BUILT_IN_SWORD_MODS = Set.of("akuma", "blitzutility");
   private static final Set<ResourceLocation> EXTRA_GUNS = Set.of(
      ResourceLocation.fromNamespaceAndPath("blitzutility", "reinforced_flintlock"),
      ResourceLocation.fromNamespaceAndPath("blitzutility", "reinforced_senriku"),
      ResourceLocation.fromNamespaceAndPath("blitzutility", "rifle")
   );

   public static void init() {
   }

   /**
    * Returns false for an empty stack or an item with no registry key. For example, a mineminenomi
    * flintlock returns true, and a blitzutility rifle returns true through EXTRA_GUNS even though
    * it is not a sword.
    */
   public static boolean isSupported(ItemStack stack) {
      if (stack.m_41619_()) {
         return false;
      } else {
         Item item = stack.m_41720_();
         ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
         if (key == null) {
            return false;
         } else {
            if (key.m_135827_().equals("mineminenomi")) {
               if (item == ModWeapons.FLINTLOCK.get() || item == ModWeapons.SENRIKU.get() || item == ModWeapons.BAZOOKA.get() || item == ModWeapons.WALKER.get()) {
                  return true;
               }

               // Ability swords and blue swords from mineminenomi are excluded even though they
               // extend ModSwordItem.
               return item instanceof ModSwordItem && !(item instanceof AbilitySwordItem) && !(item instanceof BlueSwordItem);
            }

            if (EXTRA_GUNS.contains(key)) {
               return true;
            } else if (!BUILT_IN_SWORD_MODS.contains(key.m_135827_()) && !InfusionServerConfig.getExtraSwordModIds().contains(key.m_135827_())) {
               return false;
            } else {
               // An item from an allowed namespace still needs to be a SwordItem or carry this
               // item tag. For example, a blitzutility item that is neither returns false.
               return item instanceof SwordItem || stack.m_204117_(ItemTags.f_271388_);
            }
         }
      }
   }
}

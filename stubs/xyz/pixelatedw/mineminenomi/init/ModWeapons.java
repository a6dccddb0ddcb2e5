// Stand-in for Mine Mine no Mi's ModWeapons: the weapon items the mod names, registered in the item registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;
import xyz.pixelatedw.mineminenomi.items.weapons.ModSwordItem;

public class ModWeapons {
   public static final RegistryObject<ModSwordItem> YORU = StandInMod.entry(ForgeRegistries.ITEMS, "yoru", () -> new ModSwordItem(Tiers.NETHERITE, 8, -2.6F, new Item.Properties()));
   public static final RegistryObject<Item> FLINTLOCK = gun("flintlock");
   public static final RegistryObject<Item> SENRIKU = gun("senriku");
   public static final RegistryObject<Item> BAZOOKA = gun("bazooka");
   public static final RegistryObject<Item> WALKER = gun("walker");

   private static RegistryObject<Item> gun(String name) {
      return StandInMod.entry(ForgeRegistries.ITEMS, name, () -> new Item(new Item.Properties().m_41487_(1)));
   }
}

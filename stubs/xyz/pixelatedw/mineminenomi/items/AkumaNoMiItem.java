// Stand-in for Mine Mine no Mi's AkumaNoMiItem: a devil fruit item with its FruitType and the abilities it grants.
package xyz.pixelatedw.mineminenomi.items;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;

public class AkumaNoMiItem extends Item {
   private final FruitType type;
   private RegistryObject<? extends AbilityCore<?>>[] abilities;

   @SafeVarargs
   public AkumaNoMiItem(FruitType type, RegistryObject<? extends AbilityCore<?>>... abilities) {
      super(new Item.Properties().m_41487_(1));
      this.type = type;
      this.abilities = abilities;
   }

   public FruitType getType() { return this.type; }
   public RegistryObject<? extends AbilityCore<?>>[] getRawRegistryAbilities() { return this.abilities; }
   public void setAbilities(RegistryObject<? extends AbilityCore<?>>[] abilities) { this.abilities = abilities; }

   public List<AbilityCore<?>> getAbilities() {
      List<AbilityCore<?>> list = new ArrayList<>();
      for (RegistryObject<? extends AbilityCore<?>> ability : this.abilities)
         if (ability.isPresent()) list.add(ability.get());
      return list;
   }

   // With randomized fruits each fruit grants the power of the next registered fruit (sorted by id, wrapping around).
   public AkumaNoMiItem getShiftedFruit() {
      List<AkumaNoMiItem> fruits = new ArrayList<>();
      for (Item item : ForgeRegistries.ITEMS.getValues())
         if (item instanceof AkumaNoMiItem fruit && ForgeRegistries.ITEMS.getKey(fruit) != null) fruits.add(fruit);
      fruits.sort(Comparator.comparing((AkumaNoMiItem f) -> ForgeRegistries.ITEMS.getKey(f).toString()));
      int i = fruits.indexOf(this);
      return i < 0 ? this : fruits.get((i + 1) % fruits.size());
   }
}

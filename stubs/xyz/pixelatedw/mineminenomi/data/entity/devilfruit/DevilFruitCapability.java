// Stand-in for Mine Mine no Mi's DevilFruitCapability: gives each living entity its devil fruit data, attached on first use.
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

import java.util.Optional;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.registries.ForgeRegistries;

public class DevilFruitCapability {
   public static final Capability<IDevilFruit> INSTANCE = new Capability<>("mineminenomi:devil_fruit");

   public static Optional<IDevilFruit> get(@Nullable LivingEntity entity) {
      if (entity == null) return Optional.empty();
      Optional<IDevilFruit> data = entity.getCapability(INSTANCE).resolve();
      if (data.isPresent()) return data;
      IDevilFruit created = new IDevilFruit.Data();
      entity.attachCapability(INSTANCE, created);
      return Optional.of(created);
   }

   public static boolean hasDevilFruit(LivingEntity entity, Supplier<? extends Item> fruit) {
      ResourceLocation key = ForgeRegistries.ITEMS.getKey(fruit.get());
      return get(entity).map(data -> data.hasDevilFruit(key)).orElse(false);
   }
}

// Stand-in for Forge's IGlobalLootModifier: changes the loot a table rolled; decoded from its JSON by the codec it names.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
   // The stand-in has no loot condition types, so only an empty "conditions" list decodes.
   Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = new Codec<>() {
      public <T> DataResult<LootItemCondition[]> parse(DynamicOps<T> ops, T input) {
         return ops.getStream(input).flatMap(s -> s.findAny().isEmpty() ? DataResult.success(new LootItemCondition[0])
               : DataResult.error(() -> "Loot conditions are not supported: " + input));
      }
   };

   ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

   Codec<? extends IGlobalLootModifier> codec();
}

// Stand-in for Forge's IForgeRegistry: a named registry of values by ResourceLocation.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
   ResourceLocation getRegistryName();

   void register(ResourceLocation key, V value);

   V getValue(ResourceLocation key);

   ResourceLocation getKey(V value);

   boolean containsKey(ResourceLocation key);

   Collection<V> getValues();

   Set<ResourceLocation> getKeys();
}

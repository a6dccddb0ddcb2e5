// Stand-in for Forge's ForgeRegistry: keeps values by name and names by value, in registration order.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
   private final ResourceLocation name;
   private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
   private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

   ForgeRegistry(ResourceLocation name) {
      this.name = name;
   }

   public ResourceLocation getRegistryName() {
      return name;
   }

   /**
    * Unlike Forge's ForgeRegistry, no numeric ids are assigned and the registry is never frozen,
    * so registering works at any time.
    */
   public synchronized void register(ResourceLocation key, V value) {
      V old = values.get(key);
      if (old == value) return;
      if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name + ", for " + old + " and " + value);
      if (keys.containsKey(value)) throw new IllegalArgumentException("The object " + value + " has been registered twice in " + name + ", as " + keys.get(value) + " and " + key);
      values.put(Objects.requireNonNull(key), Objects.requireNonNull(value, () -> "null value for " + key));
      keys.put(value, key);
   }

   public synchronized V getValue(ResourceLocation key) {
      return values.get(key);
   }

   public synchronized ResourceLocation getKey(V value) {
      return keys.get(value);
   }

   public synchronized boolean containsKey(ResourceLocation key) {
      return values.containsKey(key);
   }

   public synchronized Collection<V> getValues() {
      return List.copyOf(values.values());
   }

   public synchronized Set<ResourceLocation> getKeys() {
      return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
   }

   public String toString() {
      return "Registry[" + name + "]";
   }
}

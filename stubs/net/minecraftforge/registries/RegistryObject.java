// Stand-in for Forge's RegistryObject: a name in a registry whose value is looked up once it has been registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
   private final ResourceLocation name;
   private final ResourceLocation registryName;
   private T value;

   RegistryObject(ResourceLocation name, ResourceLocation registryName) {
      this.name = name;
      this.registryName = registryName;
   }

   public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
      return new RegistryObject<>(name, registry.getRegistryName());
   }

   @SuppressWarnings("unchecked")
   private T lookup() {
      // Unlike Forge, where registration sets the value, it is looked up here on first use and
      // kept once found; a null result is retried on the next call.
      if (value == null) value = (T) RegistryManager.ACTIVE.getRegistry(registryName).getValue(name);
      return value;
   }

   public T get() {
      return Objects.requireNonNull(lookup(), () -> "Registry Object not present: " + name);
   }

   public boolean isPresent() {
      return lookup() != null;
   }

   public ResourceLocation getId() {
      return name;
   }

   public boolean equals(Object o) {
      return o instanceof RegistryObject<?> r && r.name.equals(name) && r.registryName.equals(registryName);
   }

   public int hashCode() {
      return name.hashCode() * 31 + registryName.hashCode();
   }

   public String toString() {
      return "RegistryObject[" + registryName + " / " + name + "]";
   }
}

// Stand-in for Forge's DeferredRegister: collects a mod's entries for one registry and registers them on its RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
   private final ResourceLocation registryName;
   private final String modid;
   private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
   private boolean seenRegisterEvent;

   private DeferredRegister(ResourceLocation registryName, String modid) {
      this.registryName = registryName;
      this.modid = modid;
      // Unlike Forge, creating the register also makes its registry when absent, so that registry
      // gets a RegisterEvent.
      RegistryManager.ACTIVE.getRegistry(registryName);
   }

   public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
      return new DeferredRegister<>(registry.getRegistryName(), modid);
   }

   public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
      return new DeferredRegister<>(key.m_135782_(), modid);
   }

   @SuppressWarnings("unchecked")
   public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
      if (seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
      RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name), registryName);
      if (entries.putIfAbsent((RegistryObject<T>) obj, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
      return obj;
   }

   public void register(IEventBus bus) {
      bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
   }

   private void addEntries(RegisterEvent event) {
      if (!event.getForgeRegistry().getRegistryName().equals(registryName)) return;
      seenRegisterEvent = true;
      IForgeRegistry<T> registry = event.getForgeRegistry();
      // Unlike Forge, the RegistryObjects are not filled in here; each looks its value up by name
      // when first asked.
      entries.forEach((obj, sup) -> registry.register(obj.getId(), sup.get()));
   }
}

// Stand-in for Forge's RegistryManager: every registry by name, made on first request; posts their RegisterEvents.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class RegistryManager {
   public static final RegistryManager ACTIVE = new RegistryManager();
   private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

   @SuppressWarnings("unchecked")
   public synchronized <V> IForgeRegistry<V> getRegistry(ResourceLocation name) {
      // An unknown name makes a new empty registry here, while Forge gives null.
      return (IForgeRegistry<V>) registries.computeIfAbsent(name, ForgeRegistry::new);
   }

   public synchronized List<IForgeRegistry<?>> getRegistries() {
      return new ArrayList<>(registries.values());
   }

   // One RegisterEvent per registry on each bus: Minecraft's registries first (in the order they were made), then the others;
   // registries made while posting get theirs too.
   public void postRegisterEvents(IEventBus bus) {
      Set<IForgeRegistry<?>> done = new HashSet<>();
      for (IForgeRegistry<?> next; (next = getRegistries().stream().filter(r -> !done.contains(r))
            .min(Comparator.comparing(r -> !r.getRegistryName().m_135827_().equals("minecraft"))).orElse(null)) != null; ) {
         done.add(next);
         bus.post(new RegisterEvent(next));
      }
   }
}

// Stand-in for Forge's EntityRenderersEvent (client, mod bus): RegisterRenderers records each entity type's renderer provider.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
   public static class RegisterRenderers extends EntityRenderersEvent {
      private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

      public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
         renderers.put(entityType, provider);
      }

      /**
       * getRenderers exists only in this stub; Forge's event hands each provider on for
       * registration instead of keeping a map.
       */
      public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() {
         return renderers;
      }
   }
}

// Stand-in for Mine Mine no Mi's IDamageSourceHandler: extra ability data (types, elements, haki, piercing) attached to a damage source.
package xyz.pixelatedw.mineminenomi.api.damagesources;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import javax.annotation.Nullable;
import net.minecraft.world.damagesource.DamageSource;

public interface IDamageSourceHandler {
   Map<DamageSource, IDamageSourceHandler> HANDLERS = Collections.synchronizedMap(new WeakHashMap<>());

   static IDamageSourceHandler getHandler(@Nullable DamageSource source) {
      if (source == null) return null;
      return HANDLERS.computeIfAbsent(source, s -> new Simple());
   }

   boolean hasElement(SourceElement element);
   void addElement(SourceElement element);
   float getGlobalPiercing();
   void addGlobalPiercing(float piercing);

   class Simple implements IDamageSourceHandler {
      private final Set<SourceElement> elements = EnumSet.noneOf(SourceElement.class);
      private float piercing;

      public boolean hasElement(SourceElement element) { return this.elements.contains(element); }
      public void addElement(SourceElement element) { this.elements.add(element); }
      public float getGlobalPiercing() { return this.piercing; }
      public void addGlobalPiercing(float piercing) { this.piercing = Math.min(1.0F, this.piercing + piercing); }
   }
}

// Stand-in for Minecraft's AttributeMap: the attribute instances of one entity, seeded from its AttributeSupplier (others are made on first use).
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.*;

public class AttributeMap {
   private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
   private final AttributeSupplier supplier;

   public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
   public AttributeInstance m_22146_(Attribute attribute) {
      // Never yields null; the game gives null for an attribute its supplier lacks.
      return this.attributes.computeIfAbsent(attribute, a -> this.supplier.m_22250_(a) ? this.supplier.m_22246_(a) : new AttributeInstance(a));
   }
   public double m_22181_(Attribute attribute) { return m_22146_(attribute).m_22135_(); }
   public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) { modifiers.asMap().forEach((a, ms) -> { AttributeInstance i = m_22146_(a); ms.forEach(i::m_22130_); }); }
   public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
      modifiers.forEach((a, m) -> { AttributeInstance i = m_22146_(a); i.m_22120_(m.m_22209_()); i.m_22125_(m); });
   }
}

// Stand-in for Minecraft's AttributeInstance: a base value plus modifiers, computing the value as the game does.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import javax.annotation.Nullable;

public class AttributeInstance {
   private final Attribute attribute;
   private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
   private double baseValue;

   public AttributeInstance(Attribute attribute) { this.attribute = attribute; this.baseValue = attribute.m_22082_(); }
   public double m_22115_() { return this.baseValue; }
   public void m_22100_(double value) { this.baseValue = value; }
   @Nullable public AttributeModifier m_22111_(UUID id) { return this.modifiers.get(id); }
   public void m_22125_(AttributeModifier modifier) {
      if (this.modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
   }
   /**
    * Same as a plain add here; the game also records it as permanent, which is what gets saved.
    */
   public void m_22118_(AttributeModifier modifier) { m_22125_(modifier); }
   public void m_22130_(AttributeModifier modifier) { m_22120_(modifier.m_22209_()); }
   public void m_22120_(UUID id) { this.modifiers.remove(id); }
   public double m_22135_() {
      double base = this.baseValue;
      for (AttributeModifier m : this.modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
      double value = base;
      for (AttributeModifier m : this.modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
      for (AttributeModifier m : this.modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + m.m_22218_();
      return this.attribute.m_6740_(value);
   }
   public void m_22102_(AttributeInstance other) { this.baseValue = other.baseValue; this.modifiers.clear(); this.modifiers.putAll(other.modifiers); }
}

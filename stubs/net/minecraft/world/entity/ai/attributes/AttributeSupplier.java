// Stand-in for Minecraft's AttributeSupplier: the attributes and base values an entity type starts with, made by its Builder.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
   private final Map<Attribute, AttributeInstance> instances;

   public AttributeSupplier(Map<Attribute, AttributeInstance> instances) { this.instances = Map.copyOf(instances); }
   public static AttributeSupplier.Builder m_22244_() { return new AttributeSupplier.Builder(); }
   private AttributeInstance get(Attribute attribute) {
      AttributeInstance i = this.instances.get(attribute);
      if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
      return i;
   }
   public AttributeInstance m_22246_(Attribute attribute) { AttributeInstance copy = new AttributeInstance(attribute); copy.m_22102_(get(attribute)); return copy; }
   public boolean m_22250_(Attribute attribute) { return this.instances.containsKey(attribute); }

   public static class Builder {
      private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

      public Builder() {}
      private AttributeInstance create(Attribute attribute) { AttributeInstance i = new AttributeInstance(attribute); this.builder.put(attribute, i); return i; }
      public AttributeSupplier.Builder m_22266_(Attribute attribute) { create(attribute); return this; }
      public AttributeSupplier.Builder m_22268_(Attribute attribute, double value) { create(attribute).m_22100_(value); return this; }
      /**
       * The builder stays usable after this; the game freezes it, so later additions throw.
       */
      public AttributeSupplier m_22265_() { return new AttributeSupplier(this.builder); }
   }
}

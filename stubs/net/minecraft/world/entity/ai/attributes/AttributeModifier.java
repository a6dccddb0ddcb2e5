// Stand-in for Minecraft's AttributeModifier: an id, a name, an amount and an operation.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
   private final UUID id;
   private final String name;
   private final double amount;
   private final AttributeModifier.Operation operation;

   public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
      this.id = id; this.name = name; this.amount = amount; this.operation = operation;
   }
   public UUID m_22209_() { return this.id; }
   public AttributeModifier.Operation m_22217_() { return this.operation; }
   public double m_22218_() { return this.amount; }
   @Override public boolean equals(Object o) { return o instanceof AttributeModifier m && m.id.equals(this.id); }
   @Override public int hashCode() { return this.id.hashCode(); }
   @Override public String toString() { return "AttributeModifier{" + this.amount + ", " + this.operation + ", " + this.name + ", " + this.id + "}"; }

   public enum Operation {
      ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
   }
}

// Stand-in for Minecraft's Attribute: a description id and a default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
   private final String descriptionId;
   private final double defaultValue;

   protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }
   public double m_22082_() { return this.defaultValue; }
   public double m_6740_(double value) { return value; }
   /**
    * Ignores the flag here; the game records it.
    */
   public Attribute m_22084_(boolean clientSyncable) { return this; }
   @Override public String toString() { return this.descriptionId; }
}

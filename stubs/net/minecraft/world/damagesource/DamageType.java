// Stand-in for Minecraft's DamageType: a message id.
package net.minecraft.world.damagesource;

public class DamageType {
   private final String msgId;

   /**
    * Exhaustion is discarded here; Minecraft's DamageType keeps it.
    */
   public DamageType(String msgId, float exhaustion) { this.msgId = msgId; }
   public String f_268677_() { return this.msgId; }
   @Override public String toString() { return "DamageType[" + this.msgId + "]"; }
}
